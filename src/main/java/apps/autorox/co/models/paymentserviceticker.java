/*
 * Holds one service ticket string behind a getter and setter; it carries no Gson annotations.
 */
package apps.autorox.co.models;

public class paymentserviceticker {

    private String serviceTicket;

    public String getServiceTicket() {
        return serviceTicket;
    }

    public void setServiceTicket(String serviceTicket) {
        this.serviceTicket = serviceTicket;
    }


}
