/*
 * Holds a string list in iv, starting as an empty ArrayList rather than null.
 */
package apps.autorox.co.models.checklistrequest;

import java.util.ArrayList;

public class Responses {

    ArrayList<String> iv=new ArrayList<>();

    public ArrayList<String> getIv() {
        return iv;
    }

    public void setIv(ArrayList<String> iv) {
        this.iv = iv;
    }
}
