/*
 * Wraps a single Boolean flag in iv, which is null until set.
 */
package apps.autorox.co.models.checklistrequest;

public class IsSubmitted {

    Boolean iv;

    public Boolean getIv() {
        return iv;
    }

    public void setIv(Boolean iv) {
        this.iv = iv;
    }
}
