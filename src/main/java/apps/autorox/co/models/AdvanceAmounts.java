/*
 * Gson turns the result array of the answer into AdvanceAmountResult rows, one per payment, each
 * with a receipt id, date, amount and payment mode kept as the raw strings.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getAdvancePayments: the advance payments of a service ticket.
 */
public class AdvanceAmounts {

    /**
     * Null when result is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("result")
    @Expose
    private List<AdvanceAmountResult> result = null;

    public List<AdvanceAmountResult> getResult() {
        return result;
    }

    public static class AdvanceAmountResult {

        @SerializedName("receiptid")
        @Expose
        private String receiptid;
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * The amount arrives as text, so summing payments needs parsing, which throws on blank or
         * non-numeric values.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("paymentMode")
        @Expose
        private String paymentMode;

        public String getReceiptid() {
            return receiptid;
        }

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaymentMode() {
            return paymentMode;
        }
    }
}
