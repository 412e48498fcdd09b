/*
 * Binds one tax entry from JSON: its name, a whole-number percent and a decimal value. Each is
 * boxed and is null when its key is missing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxTypesAndValues {

/**
 * The field names differ from the JSON keys "taxPercent" and "tax", so binding follows the
 * annotations, not the field names.
 */
@SerializedName("taxPercent")
@Expose
private Integer taxTypePercent;
@SerializedName("taxValue")
@Expose
private Double taxValue;
@SerializedName("tax")
@Expose
private String taxtype;

       public String getTaxtype() {
        return taxtype;
        }

        public void setTaxtype(String taxtype) {
        this.taxtype = taxtype;
        }

public Integer getTaxTypePercent() {
        return taxTypePercent;
        }

        public void setTaxTypePercent(Integer taxTypePercent) {
        this.taxTypePercent = taxTypePercent;
        }

public Double getTaxValue() {
        return taxValue;
        }

        public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
        }

}
