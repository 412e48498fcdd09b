/*
 * Models a product with its price, quantity, services, node id and selection flags as Gson reads
 * it from JSON, holding the same ServList items that PartNameServicesList uses.
 */
package apps.autorox.co.models.quickservicessublist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductList {
@SerializedName("partPrice")
@Expose
private String partPrice;
/**
 * The key is Quantity with a capital Q, unlike the lowercase quantity key in PartNameServicesList.
 */
@SerializedName("Quantity")
@Expose
private String quantity;
/**
 * Keyed as servList here; the list starts empty, so a missing key yields an empty list instead of
 * null.
 */
@SerializedName("servList")
@Expose
private List<ServList> servList = new ArrayList<ServList>();
@SerializedName("type")
@Expose
private String type;

private Integer quickServicePartsID;
@SerializedName("nodeID")
@Expose
private Integer nodeID;
@SerializedName("productName")
@Expose
private String productName;
@SerializedName("isSelected")
@Expose
private boolean isSelected = false;
/**
 * The JSON key itself is spelled totoalLabour here, whereas PartNameServicesList reads
 * totalLabour.
 */
@SerializedName("totoalLabour")
@Expose
private String totoalLabour;
private boolean isClicked = false;
private boolean isExpanded = false;


public String getQuantity() {
return quantity;
}

public void setQuantity(String quantity) {
this.quantity = quantity;
}


public String getPartPrice() {
return partPrice;
}

public void setPartPrice(String partPrice) {
this.partPrice = partPrice;
}

public List<ServList> getServList() {
return servList;
}

public void setServList(List<ServList> servList) {
this.servList = servList;
}

public String getType() {
return type;
}

public void setType(String type) {
this.type = type;
}

public Integer getNodeID() {
return nodeID;
}

public void setNodeID(Integer nodeID) {
this.nodeID = nodeID;
}

public String getProductName() {
return productName;
}

public void setProductName(String productName) {
this.productName = productName;
}

public boolean isSelected() {
return isSelected;
}

public void setSelected(boolean selected) {
isSelected = selected;
}

public String getTotoalLabour() {
return totoalLabour;
}

public void setTotoalLabour(String totoalLabour) {
this.totoalLabour = totoalLabour;
}

public Integer getQuickServicePartsID() {
return quickServicePartsID;
}

public void setQuickServicePartsID(Integer quickServicePartsID) {
this.quickServicePartsID = quickServicePartsID;
}

public boolean isClicked() {
return isClicked;
}

public void setClicked(boolean clicked) {
isClicked = clicked;
}

public boolean isExpanded() {
return isExpanded;
}

public void setExpanded(boolean expanded) {
isExpanded = expanded;
}
}
