/*
 * Binds one part line from JSON through Gson: the part's name, ids, hsncode, price, quantity,
 * labour amount, gstrate, status and its nested service list. Price, quantity and labour arrive as
 * strings and are kept unparsed, while gstrate is an Integer. The selection flag can be read or
 * written through two accessor pairs that share one field.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalList {

@SerializedName("partName")
@Expose
private String partName;

/**
 * The JSON key starts with a capital "Q". Key matching is case-sensitive, so a payload sending
 * "quantity" would leave this null.
 */
@SerializedName("Quantity")
@Expose
private String quantity;
@SerializedName("type")
@Expose
private String type;
@SerializedName("isSelected")
@Expose
private Boolean isSelected;
@SerializedName("partInfoId")
@Expose
private String partInfoId;
/**
 * The key is spelled "totoalLabour" to match the payload. Correcting the spelling in the
 * annotation alone would stop it binding.
 */
@SerializedName("totoalLabour")
@Expose
private String totoalLabour;
@SerializedName("partId")
@Expose
private String partId;
@SerializedName("status")
@Expose
private String status;
@SerializedName("gstrate")
@Expose
private Integer gstrate;
@SerializedName("serviceList")
@Expose
private List<ServiceList> serviceList = null;
@SerializedName("hsncode")
@Expose
private String hsncode;
@SerializedName("partPrice")
@Expose
private String partPrice;

public String getPartPrice() {
    return partPrice;
}

public void setPartPrice(String partPrice) {
    this.partPrice = partPrice;
}

public String getHsncode() {
    return hsncode;
}

public void setHsncode(String hsncode) {
    this.hsncode = hsncode;
}

public String getPartInfoId() {
    return partInfoId;
}

public void setPartInfoId(String partInfoId) {
    this.partInfoId = partInfoId;
}

public String getTotoalLabour() {
    return totoalLabour;
}

public void setTotoalLabour(String totoalLabour) {
    this.totoalLabour = totoalLabour;
}

public String getPartId() {
    return partId;
}

public void setPartId(String partId) {
    this.partId = partId;
}

public Boolean getIsSelected() {
    return isSelected;
}

public void setIsSelected(Boolean isSelected) {
    this.isSelected = isSelected;
}

public List<ServiceList> getServiceList() {
    return serviceList;
}

public void setServiceList(List<ServiceList> serviceList) {
    this.serviceList = serviceList;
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

public String getPartName() {
    return partName;
}

public void setPartName(String partName) {
    this.partName = partName;
}

/**
 * Uses the same field as getIsSelected and setIsSelected, so either pair reads or writes the
 * single isSelected value.
 */
public Boolean getSelected() {
    return isSelected;
}

public void setSelected(Boolean selected) {
    isSelected = selected;
}


public Integer getGstrate() {
    return gstrate;
}

public void setGstrate(Integer gstrate) {
    this.gstrate = gstrate;
}

public String getStatus() {
    return status;
}

public void setStatus(String status) {
    this.status = status;
}
}
