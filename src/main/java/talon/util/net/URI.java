/*
 * Wraps a reference string and derives a scheme, a URL or a classpath resource from it. Equality
 * and hashing use only that string. isURL is set only through the two-argument constructor.
 */
package talon.util.net;

import java.io.IOException;
import java.net.URL;

/**
 * URI represents any resource accessed on the network.
 *
 */
@SuppressWarnings("unchecked")
public class URI {

    /**
     * Defaults to the empty string, so the derived methods work on a URI made with no arguments.
     */
    private String  reference = "";
    private boolean isURL     = false;

    public URI() {}

    public URI(String reference) {
        this.reference = reference;
    }

    public URI(String reference, boolean isURL) {
        this.reference = reference;
        this.isURL     = isURL;
    }

    public String toString() {
        return reference;
    }

    public boolean isURL() {
        return isURL;
    }

    public String getReference() {
        return reference;
    }
    
    public void setReference(final String reference) {
        this.reference = reference;
    }

   
    public String getScheme() {
        String scheme = null;
        int index = reference.indexOf(":");
        if(index != -1) scheme = reference.substring(0, index);
        return scheme;
    }
    
    /**
     * java.net.URL throws MalformedURLException, a subclass of IOException, when the protocol is
     * missing or unknown.
     */
    public URL getURL() throws IOException {
        return new URL(toString());
    }
    
    /**
     * Class.getResource resolves a reference without a leading "/" relative to the package of the
     * runtime class, which may be a subclass's package.
     */
    public URL getResource() throws IOException {
        URL url = getClass().getResource(toString());
        if(url == null) throw new IOException("Could not find URI as a resource:  " + toString());
        System.out.println("Found url: + " + url.toString());
        return url;
    }

    
    /**
     * A String with the same text counts as equal, but String.equals never returns true in the
     * other direction. The exact class must also match, so a FileURL never equals a plain URI with
     * the same text.
     */
    public boolean equals(Object obj){
        if(obj instanceof String){
            String location = (String)obj;
            return toString().equals(location);
        }
        else if(obj != null && getClass() == obj.getClass()){
            URI other = (URI)obj;
            return toString().equals(other.toString());
        }
        else return false;
    }
    
    /**
     * Matches the reference string's own hash, which keeps it consistent with both branches of
     * equals.
     */
    public int hashCode(){ return toString().hashCode(); }

}
