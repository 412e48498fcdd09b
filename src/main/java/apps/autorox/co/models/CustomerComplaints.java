/*
 * Deserializes a result array of customer complaint entries, each an id with a customervoice text.
 * The outer list is null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerComplaints {

    @SerializedName("result")
    @Expose
    private List<CustomerComplaintsResult> result = null;

    public List<CustomerComplaintsResult> getResult() {
        return result;
    }

    public void setResult(List<CustomerComplaintsResult> result) {
        this.result = result;
    }

     /**
      * Static, so entries can be created without an enclosing CustomerComplaints instance.
      */
     public static class CustomerComplaintsResult {

        @SerializedName("customervoice")
        @Expose
        private String customervoice;
        @SerializedName("id")
        @Expose
        private String id;

         /**
          * Exposed as a name: getName and setName read and write the customervoice field, so the
          * JSON key customervoice is what getName returns.
          */
         public String getName() {
             return customervoice;
         }

         public void setName(String name) {
             this.customervoice = name;
         }

         public String getId() {
             return id;
         }

         public void setId(String id) {
             this.id = id;
         }



    }

}
