/*
 * Wraps one paymentgatewaymap under the JSON key paymentGatewayMap, so Gson can read a body that
 * nests the gateway fields one level down.
 */
package apps.autorox.co.models.paymentgateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class paymentgatewayinfo {

@SerializedName("paymentGatewayMap")
@Expose
private paymentgatewaymap paymentGatewayMap;

public paymentgatewaymap getPaymentGatewayMap() {
return paymentGatewayMap;
}

public void setPaymentGatewayMap(paymentgatewaymap paymentGatewayMap) {
this.paymentGatewayMap = paymentGatewayMap;
}

}
