/*
 * Models one service on a part, with labour price, name, taxes, gst rate and selection bound by
 * Gson. The labour hours and minutes, a price field starting at 0.0, and the touched and time-type
 * flags carry no annotation.
 */
package apps.autorox.co.models.quickservicessublist;

import apps.autorox.co.models.TaxTypesAndValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServList {



/**
 * The JSON key is lprice, and the price stays a String, so any arithmetic has to parse it first.
 */
@SerializedName("lprice")
@Expose
private String labourPrice;
@SerializedName("serviceName")
@Expose
private String serviceName;
/**
 * Starts at 0.0 and has no annotation, so it reads 0.0 until a setter or a same-named JSON key
 * changes it.
 */
private Double labourCalculatedTimePrice = 0.0;

public Double getLabourCalculatedTimePrice() {
return labourCalculatedTimePrice;
}

public void setLabourCalculatedTimePrice(Double labourCalculatedTimePrice) {
this.labourCalculatedTimePrice = labourCalculatedTimePrice;
}

/**
 * Boxed Boolean with no initializer, so it is null until set, and a plain if on the getter would
 * throw.
 */
private Boolean isLabourTypeTimeTrue;

public Boolean getLabourTypeTimeTrue() {
return isLabourTypeTimeTrue;
}

public void setLabourTypeTimeTrue(Boolean labourTypeTimeTrue) {
isLabourTypeTimeTrue = labourTypeTimeTrue;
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

private int labourTimeHour = 0;
private int labourTimeMinute = 0;

@SerializedName("id")
@Expose
private String id;
@SerializedName("isSelected")
@Expose
private boolean isSelected = false;

/**
 * The key taxTypesAndValues, with plural Types, differs from the taxTypeAndValues key in
 * PartNameServicesList; the list is null when the key is absent.
 */
@SerializedName("taxTypesAndValues")
@Expose
private List<TaxTypesAndValues> taxTypesAndValues = null;
@SerializedName("gstrate")
@Expose
private Double gstrate;

public List<TaxTypesAndValues> getTaxTypesAndValues() {
return taxTypesAndValues;
}

public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
this.taxTypesAndValues = taxTypesAndValues;
}

public Double getGstrate() {
return gstrate;
}

public void setGstrate(Double gstrate) {
this.gstrate = gstrate;
}

public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

public String getLabourPrice() {
return labourPrice;
}

public void setLabourPrice(String labourPrice) {
this.labourPrice = labourPrice;
}

public String getServiceName() {
return serviceName;
}

public void setServiceName(String serviceName) {
this.serviceName = serviceName;
}

public boolean isSelected() {
return isSelected;
}

public void setSelected(boolean selected) {
isSelected = selected;
}

/**
 * Starts false and has no annotation, like the other fields that the JSON keys do not name.
 */
private boolean isTouched = false ;

public boolean isTouched() {
return isTouched;
}

public void setTouched(boolean touched) {
isTouched = touched;
}
}
