/*
 * Wraps one string in iv, null until setIv is called.
 */
package apps.autorox.co.models.checklistrequest;

public class SearchTag {

    String iv;

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }
}
