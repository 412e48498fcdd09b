/*
 * Gson root of the payment modes answer, wrapping the PaymentMode list, which stays null when the
 * paymentModes key is missing.
 */
package apps.autorox.co.models.paymentmodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getPaymentModes.
 */
public class Payment {

    @SerializedName("paymentModes")
    @Expose
    private List<PaymentMode> paymentModes = null;

    public List<PaymentMode> getPaymentModes() {
        return paymentModes;
    }
}
