package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dent or scratch photo. state is the screen's marking of it; isimgfromonline tells a stored
 * photo from a new local file.
 */
public class Dent {

    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("state")
    @Expose
    private int state;
    @SerializedName("isimgfromonline")
    @Expose
    private boolean isimgfromonline;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean getIsimgfromonline() {
        return isimgfromonline;
    }

    public void setIsimgfromonline(boolean isimgfromonline) {
        this.isimgfromonline = isimgfromonline;
    }
}
