package apps.autorox.co.models.vuejs;

import apps.autorox.co.models.Parts;
import apps.autorox.co.models.TaxTypesAndValues;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The line-item answer of a ticket (lineItem/getTotalLineItems, and the collision and
 * quick-service saves): its line items and its totals.
 */
public class EstimationParts {

    /**
     * The service name of a part's own labour line.
     */
    private static final String LABOUR = "labour";
    /**
     * The tax type of the cess, kept apart from the tax in the totals.
     */
    private static final String CESS = "KFC";

    @SerializedName("lineItem")
    @Expose
    private List<LineItem> lineItem = null;
    @SerializedName("ticketTotals")
    @Expose
    private TicketTotals ticketTotals;

    public List<LineItem> getLineItem() {
        return lineItem;
    }

    public TicketTotals getTicketTotals() {
        return ticketTotals;
    }

    /**
     * Builds the Parts list the estimate screens show, the reverse of how they write line items.
     * Lines are grouped by part name (ignoring case) into one TotalList each, in order of first
     * appearance:
     * <ul>
     * <li>the part's own line (type "p", or service name equal to the part name) gives the part's
     * id, price, quantity, selection (not declined), taxes and rate, and its row total
     * calculatedPartPrice = price x quantity + its tax amounts. Of two such lines, one that is not
     * declined wins;</li>
     * <li>a "labour" line gives totoalLabour (its price, or "0" while declined) and
     * totoalLabourgst;</li>
     * <li>every other line becomes a ServiceList entry: price as labourPrice, selection, taxes,
     * and calculatepricewithtax = price + its tax amounts (a service's quantity is not a
     * multiplier).</li>
     * </ul>
     * A group without a part line keeps price "0", quantity "0" and is not selected. The ticket
     * totals, when present, fill the EstMap: partsTotal, labourTotal, grandTotal, the tax totals
     * except the cess as tax, and the cess as totalcess. Amounts are written with String.valueOf,
     * so 250 reads "250.0".
     */
    public Parts convertToPartsObject() {
        Parts parts = new Parts();
        List<Parts.TotalList> totalList = new ArrayList<>();
        Map<String, Parts.TotalList> byPartName = new LinkedHashMap<>();
        Set<String> withPartLine = new HashSet<>();
        if (lineItem != null) {
            for (LineItem item : lineItem) {
                if (item == null) {
                    continue;
                }
                String partName = item.getPartName() != null ? item.getPartName() : "";
                String key = partName.toLowerCase(Locale.ROOT);
                Parts.TotalList part = byPartName.get(key);
                if (part == null) {
                    part = newPart(partName);
                    byPartName.put(key, part);
                    totalList.add(part);
                }
                String serviceName = item.getServiceName();
                boolean declined = Boolean.TRUE.equals(item.getDeclined());
                boolean partLine = "p".equalsIgnoreCase(item.getType()) || serviceName == null
                        || serviceName.equalsIgnoreCase(partName);
                if (partLine) {
                    if (!withPartLine.contains(key) || Boolean.TRUE.equals(part.getDeclined())) {
                        fillPart(part, item, declined);
                        withPartLine.add(key);
                    }
                } else if (serviceName.equalsIgnoreCase(LABOUR)) {
                    if (!declined) {
                        part.setTotoalLabour(String.valueOf(amount(item.getPrice())));
                    }
                    part.setTotoalLabourgst(taxRate(item));
                } else {
                    part.getServiceList().add(toService(item, declined));
                }
            }
        }
        parts.setTotalList(totalList);
        if (ticketTotals != null) {
            double tax = 0.0;
            double cess = 0.0;
            if (ticketTotals.getTaxTotalList() != null) {
                for (TaxTotalList taxTotal : ticketTotals.getTaxTotalList()) {
                    if (taxTotal == null || taxTotal.getValue() == null) {
                        continue;
                    }
                    if (CESS.equalsIgnoreCase(taxTotal.getType())) {
                        cess += taxTotal.getValue();
                    } else {
                        tax += taxTotal.getValue();
                    }
                }
            }
            Parts.EstMap estMap = new Parts.EstMap();
            estMap.setTotalPartPrice(String.valueOf(amount(ticketTotals.getPartsTotal())));
            estMap.setTotalLabourPrice(String.valueOf(amount(ticketTotals.getLabourTotal())));
            estMap.setEstAmount(String.valueOf(amount(ticketTotals.getGrandTotal())));
            estMap.setTax(String.valueOf(tax));
            estMap.setTotalcess(cess);
            parts.setEstMap(estMap);
        }
        return parts;
    }

    private static Parts.TotalList newPart(String partName) {
        Parts.TotalList part = new Parts.TotalList();
        part.setPartName(partName);
        part.setPartId("");
        part.setType("p");
        part.setPartPrice("0");
        part.setQuantity("0");
        part.setSelected(false);
        part.setDeclined(true);
        part.setStatus("");
        part.setTotoalLabour("0");
        part.setTotoalLabourgst(0.0);
        part.setGstrate(0.0);
        part.setDiscount(0.0);
        part.setOfferItemId(0L);
        part.setAmcService(false);
        part.setCustomLabour(false);
        part.setLabourTime(false);
        part.setCalculatedPartPrice("0.0");
        part.setServiceList(new ArrayList<>());
        part.setTaxTypesAndValues(new ArrayList<>());
        return part;
    }

    private static void fillPart(Parts.TotalList part, LineItem item, boolean declined) {
        double price = amount(item.getPrice());
        double quantity = item.getQuantity() != null ? item.getQuantity() : 1.0;
        part.setPartId(firstId(item.getPartId(), item.getProductId(), item.getId()));
        if (item.getType() != null) {
            part.setType(item.getType());
        }
        part.setPartPrice(String.valueOf(price));
        part.setQuantity(String.valueOf(quantity));
        part.setSelected(!declined);
        part.setDeclined(declined);
        part.setDiscount(item.getDiscount() != null ? item.getDiscount().doubleValue() : 0.0);
        part.setGstrate(taxRate(item));
        part.setTaxTypesAndValues(toTaxTypes(item.getTaxes()));
        part.setPartNumber(item.getPartNumber());
        part.setStockIssued(item.getStockIssued());
        part.setAvailableQty(item.getAvailableQuantity());
        part.setOfferItemId(item.getOfferItemId() != null ? item.getOfferItemId() : 0L);
        if (item.getClaimVersion() != null) {
            part.setClaimVersion(String.valueOf(item.getClaimVersion()));
        }
        part.setCalculatedPartPrice(String.valueOf(price * quantity + taxAmount(item)));
    }

    private static Parts.TotalList.ServiceList toService(LineItem item, boolean declined) {
        double price = amount(item.getPrice());
        Parts.TotalList.ServiceList service = new Parts.TotalList.ServiceList();
        service.setServiceId(firstId(null, item.getProductId(), item.getId()));
        service.setServiceName(item.getServiceName());
        service.setLabourPrice(String.valueOf(price));
        service.setSelected(!declined);
        service.setDeclined(declined);
        service.setGstrate(taxRate(item));
        service.setTaxTypesAndValues(toTaxTypes(item.getTaxes()));
        service.setCalculatepricewithtax(price + taxAmount(item));
        return service;
    }

    private static double amount(Double value) {
        return value != null ? value : 0.0;
    }

    private static String firstId(Integer partId, Integer productId, Long id) {
        if (partId != null) {
            return String.valueOf(partId);
        }
        if (productId != null) {
            return String.valueOf(productId);
        }
        return id != null ? String.valueOf(id) : "";
    }

    /**
     * The percent of the line's first tax that is not the cess, else its taxPercent, else 0.
     */
    private static double taxRate(LineItem item) {
        if (item.getTaxes() != null) {
            for (Tax tax : item.getTaxes()) {
                boolean cess = tax != null && CESS.equalsIgnoreCase(tax.getType());
                if (tax != null && tax.getPercent() != null && !cess) {
                    return tax.getPercent();
                }
            }
        }
        return item.getTaxPercent() != null ? item.getTaxPercent().doubleValue() : 0.0;
    }

    /**
     * The sum of the line's tax amounts, the cess included.
     */
    private static double taxAmount(LineItem item) {
        double sum = 0.0;
        if (item.getTaxes() != null) {
            for (Tax tax : item.getTaxes()) {
                if (tax != null && tax.getValue() != null) {
                    sum += tax.getValue();
                }
            }
        }
        return sum;
    }

    private static List<TaxTypesAndValues> toTaxTypes(List<Tax> taxes) {
        List<TaxTypesAndValues> list = new ArrayList<>();
        if (taxes != null) {
            for (Tax tax : taxes) {
                if (tax == null) {
                    continue;
                }
                TaxTypesAndValues taxType = new TaxTypesAndValues();
                taxType.setTaxtype(tax.getType());
                if (tax.getPercent() != null) {
                    taxType.setTaxTypePercent((int) Math.round(tax.getPercent()));
                }
                taxType.setTaxValue(tax.getValue());
                list.add(taxType);
            }
        }
        return list;
    }

}
