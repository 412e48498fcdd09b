/*
 * Models one part in a quick-service list together with the services done on it. Gson fills the
 * annotated fields from JSON, and each part holds its own ServList items, while
 * QuicServicePartIdList holds a list of these parts. The remaining fields have no annotation, so a
 * Gson built to require @Expose leaves them at their defaults.
 */
package apps.autorox.co.models.quickservicessublist;

import apps.autorox.co.models.TaxTypesAndValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PartNameServicesList {
@SerializedName("partName")
@Expose
private String partName;
@SerializedName("quantity")
@Expose
private String quantity;
@SerializedName("type")
@Expose
private String type;
@SerializedName("partPrice")
@Expose
private String partPrice;
/**
 * The JSON key here is services, not servList; the list starts empty, so a response without the
 * key still gives an empty list rather than null.
 */
@SerializedName("services")
@Expose
private List<ServList> servList = new ArrayList<ServList>();
@SerializedName("isSelected")
@Expose
private boolean isSelected = false;
/**
 * Bound from the key totalLabour, while the field and its accessors keep the spelling
 * totoalLabour.
 */
@SerializedName("totalLabour")
@Expose
private String totoalLabour;
private Integer quickServicePartsID;
private boolean isClicked = false;
private boolean isExpanded = false;
private boolean isDeclined;

private int labourTimeHour = 0;
private int labourTimeMinute = 0;
/**
 * Boxed, unlike the hour and minute ints, so it is null until set, and unboxing it in a condition
 * would throw.
 */
private Boolean labourTime;

/**
 * Both discount and gstrate are boxed Doubles that stay null when their keys are absent, so
 * arithmetic on them would throw NullPointerException.
 */
@SerializedName("discount")
@Expose
private Double discount;
@SerializedName("id")
@Expose
private String id;

/**
 * The key taxTypeAndValues, with singular Type, differs from the taxTypesAndValues key in
 * ServList; the list stays null when the key is missing.
 */
@SerializedName("taxTypeAndValues")
@Expose
private List<TaxTypesAndValues> taxTypesAndValues = null;
@SerializedName("gstrate")
@Expose
private Double gstrate;

public boolean isDeclined() {
return isDeclined;
}

public void setDeclined(boolean declined) {
isDeclined = declined;
}

public int getLabourTimeHour() {
return labourTimeHour;
}

public void setLabourTimeHour(int labourTimeHour) {
this.labourTimeHour = labourTimeHour;
}

public int getLabourTimeMinute() {
return labourTimeMinute;
}

public void setLabourTimeMinute(int labourTimeMinute) {
this.labourTimeMinute = labourTimeMinute;
}

public Boolean getLabourTime() {
return labourTime;
}

public void setLabourTime(Boolean labourTime) {
this.labourTime = labourTime;
}

public Double getGstrate() {
return gstrate;
}

public void setGstrate(Double gstrate) {
this.gstrate = gstrate;
}

public Double getDiscount() {
return discount;
}

public void setDiscount(Double discount) {
this.discount = discount;
}


public String getPartName() {
return partName;
}

public void setPartName(String partName) {
this.partName = partName;
}
public List<TaxTypesAndValues> getTaxTypesAndValues() {
return taxTypesAndValues;
}

public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
this.taxTypesAndValues = taxTypesAndValues;
}

public String getQuantity() {
return quantity;
}

public void setQuantity(String quantity) {
this.quantity = quantity;
}


public String getType() {
return type;
}

public void setType(String type) {
this.type = type;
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

public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}


}
