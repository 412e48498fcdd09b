/*
 * Holds one payment mode entry that Gson binds from the keys id, paymentModes and applicable.
 */
package apps.autorox.co.models.paymentmodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMode {


@SerializedName("id")
@Expose
private Integer id;
@SerializedName("paymentModes")
@Expose
private String paymentModes;
/**
 * Typed as Object, so Gson picks the value's type from the JSON, such as Boolean, Double, String,
 * List or Map, and callers must check the type before casting.
 */
@SerializedName("applicable")
@Expose
private Object applicable;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public String getPaymentModes() {
return paymentModes;
}

public void setPaymentModes(String paymentModes) {
this.paymentModes = paymentModes;
}

public Object getApplicable() {
return applicable;
}

public void setApplicable(Object applicable) {
this.applicable = applicable;
}

}
