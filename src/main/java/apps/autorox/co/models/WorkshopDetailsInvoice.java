/*
 * Carries workshop contact details, invoice totals and a service ticket ID as plain Strings that
 * Gson reads and writes; each field has only a getter and a setter. No field has @SerializedName,
 * so under Gson's default naming policy the JSON key is the field name itself, matched with case,
 * such as workShopName or mobileno.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;

public class WorkshopDetailsInvoice {
    /**
     * Because the key comes from the field name, renaming a field here also renames its JSON key,
     * and the value stops loading until the payload uses the new name.
     */
    @Expose
    private String mobileno;
    /**
     * Totals are text: a JSON number 1500 is read as "1500", so adding totalLaborCharge and
     * totalTax requires parsing both first, since joining the Strings "1500" + "200" gives
     * "1500200" rather than 1700.
     */
    @Expose
    private String totalRate;
    @Expose
    private String serviceTicketID;
    @Expose
    private String totalLaborCharge;
    @Expose
    private String totalTax;
    @Expose
    private String totalGross;
    @Expose
    private String address;
    @Expose
    private String invoiceNo;
    /**
     * Date and time kept as unparsed text; no format is enforced here.
     */
    @Expose
    private String estDateTime;
    @Expose
    private String totalMinAmnt;
    @Expose
    private String workshoplocation;
    @Expose
    private String email;
    @Expose
    private String landlineno;
    @Expose
    private String workShopName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTotalMinAmnt() {
        return totalMinAmnt;
    }

    public void setTotalMinAmnt(String totalMinAmnt) {
        this.totalMinAmnt = totalMinAmnt;
    }

    public String getTotalLaborCharge() {
        return totalLaborCharge;
    }

    public void setTotalLaborCharge(String totalLaborCharge) {
        this.totalLaborCharge = totalLaborCharge;
    }

    public String getEstDateTime() {
        return estDateTime;
    }

    public void setEstDateTime(String estDateTime) {
        this.estDateTime = estDateTime;
    }

    public String getTotalGross() {
        return totalGross;
    }

    public void setTotalGross(String totalGross) {
        this.totalGross = totalGross;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWorkshoplocation() {
        return workshoplocation;
    }

    public void setWorkshoplocation(String workshoplocation) {
        this.workshoplocation = workshoplocation;
    }

    public String getWorkShopName() {
        return workShopName;
    }

    public void setWorkShopName(String workShopName) {
        this.workShopName = workShopName;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(String totalRate) {
        this.totalRate = totalRate;
    }

    public String getLandlineno() {
        return landlineno;
    }

    public void setLandlineno(String landlineno) {
        this.landlineno = landlineno;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getServiceTicketID() {
        return serviceTicketID;
    }

    public void setServiceTicketID(String serviceTicketID) {
        this.serviceTicketID = serviceTicketID;
    }
}
