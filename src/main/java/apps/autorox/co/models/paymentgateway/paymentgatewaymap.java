/*
 * Holds the payment gateway fields that Gson binds from the object under paymentGatewayMap, each
 * kept as a String with plain getters and setters. Every field carries @Expose, so each is read
 * and written even when Gson is built to skip fields without that annotation.
 */
package apps.autorox.co.models.paymentgateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class paymentgatewaymap {

@SerializedName("login")
@Expose
private String login;
@SerializedName("paymentGatewayPassword")
@Expose
private String paymentGatewayPassword;
@SerializedName("merchantId")
@Expose
private String merchantId;
@SerializedName("ttype")
@Expose
private String ttype;
@SerializedName("txncurr")
@Expose
private String txncurr;
@SerializedName("prodid")
@Expose
private String prodid;
/**
 * The JSON key is signature_request with an underscore while the Java name is camel case; the
 * field can be renamed freely, but the annotation value must stay the key the server sends.
 */
@SerializedName("signature_request")
@Expose
private String signatureRequest;
@SerializedName("reqhashkey")
@Expose
private String reqhashkey;
@SerializedName("reshashkey")
@Expose
private String reshashkey;

/**
 * A missing txnid key leaves this field null, as it does for every field here, since none has an
 * initializer.
 */
@SerializedName("txnid")
@Expose
private String txnid;

public String getLogin() {
return login;
}

public void setLogin(String login) {
this.login = login;
}

public String getPaymentGatewayPassword() {
return paymentGatewayPassword;
}

public void setPaymentGatewayPassword(String paymentGatewayPassword) {
this.paymentGatewayPassword = paymentGatewayPassword;
}

public String getMerchantId() {
return merchantId;
}

public void setMerchantId(String merchantId) {
this.merchantId = merchantId;
}

public String getTtype() {
return ttype;
}

public void setTtype(String ttype) {
this.ttype = ttype;
}

public String getTxncurr() {
return txncurr;
}

public void setTxncurr(String txncurr) {
this.txncurr = txncurr;
}

public String getProdid() {
return prodid;
}

public void setProdid(String prodid) {
this.prodid = prodid;
}

public String getSignatureRequest() {
return signatureRequest;
}

public void setSignatureRequest(String signatureRequest) {
this.signatureRequest = signatureRequest;
}

public String getReqhashkey() {
return reqhashkey;
}

public void setReqhashkey(String reqhashkey) {
this.reqhashkey = reqhashkey;
}

public String getReshashkey() {
return reshashkey;
}

public void setReshashkey(String reshashkey) {
this.reshashkey = reshashkey;
}

public String getTxnid() {
return txnid;
}

public void setTxnid(String txnid) {
this.txnid = txnid;
}
}
