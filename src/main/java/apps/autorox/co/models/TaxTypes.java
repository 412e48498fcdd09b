/*
 * Wraps the "taxTypesAndValues" array of a JSON response so Gson can bind it as a list of
 * TaxTypesAndValues. The list is null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxTypes {

@SerializedName("taxTypesAndValues")
@Expose
private List<TaxTypesAndValues> taxTypesAndValues = null;

public List<TaxTypesAndValues> getTaxTypesAndValues() {
    return taxTypesAndValues;
}

public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
    this.taxTypesAndValues = taxTypesAndValues;
}

}
