package apps.autorox.co.models.vuejs;

/**
 * One line of the line-item answer (lineItem/getTotalLineItems). It is the same shape as
 * apps.autorox.co.models.LineItem, which the save bodies use; this name adds the accessor the
 * answer's readers call.
 */
public class LineItem extends apps.autorox.co.models.LineItem {

    public Double getAvailableQty() {
        return getAvailableQuantity();
    }

}
