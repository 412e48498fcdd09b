/*
 * Gson root of the workshop services answers: a Categories list under categoriesList, null when
 * the answer lacks that key.
 */
package apps.autorox.co.models.workshopservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getWorkShopServices and its variants.
 */
public class WorkShopServices {

    @SerializedName("categoriesList")
    @Expose
    private List<Categories> categoriesList = null;

    public List<Categories> getCategoriesList() {
        return categoriesList;
    }
}
