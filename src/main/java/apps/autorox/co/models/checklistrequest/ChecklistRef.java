/*
 * Holds a string list in iv, which starts empty rather than null until setIv replaces it.
 */
package apps.autorox.co.models.checklistrequest;

import java.util.ArrayList;

public class ChecklistRef {

    ArrayList<String> iv=new ArrayList<>();

    public ArrayList<String> getIv() {
        return iv;
    }

    public void setIv(ArrayList<String> iv) {
        this.iv = iv;
    }
}
