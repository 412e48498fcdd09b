/*
 * Wraps the "CardList" JSON array as a list of cards; the list stays null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class cardlist {

    @SerializedName("CardList")
    @Expose
    private List<cards> cardList = null;

    public List<cards> getCardList() {
        return cardList;
    }

    public void setCardList(List<cards> cardList) {
        this.cardList = cardList;
    }

}
