package apps.autorox.co.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import apps.autorox.co.R;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.vuejs.TicketTotals;
import apps.autorox.co.utils.Constants;

/**
 * The estimate of an insurance job card. It is the estimate screen (lines, search, pricing panel,
 * the way on, and the static panel LandingActivity's back key closes), with the catalogue searched
 * for an insurance estimate and the totals split into what the insurer and the customer pay.
 */
public class Estimation_InvoiceFragment_Insurance extends Estimation_InvoiceFragment {

    public Estimation_InvoiceFragment_Insurance() {
        // Required empty public constructor
    }

    public static Estimation_InvoiceFragment_Insurance newInstance() {
        return new Estimation_InvoiceFragment_Insurance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Constants constants = Constants.get(getActivity());
        ((TextView) rootView.findViewById(R.id.insurance_payable_text)).setText(constants.i18nextJava.t("nav1.insurance"));
        ((TextView) rootView.findViewById(R.id.customer_payable_text)).setText(constants.i18next.t("nav.payableAmountLabel"));
        rootView.findViewById(R.id.insurance_payable_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.customer_payable_layout).setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    protected boolean isInsuranceEstimation() {
        return true;
    }

    /**
     * The totals, then the insurer's share and the customer's from the ticket totals.
     */
    @Override
    protected void showTotals(Parts.EstMap estMap, EstimationParts estimationParts) {
        super.showTotals(estMap, estimationParts);
        View view = getView();
        if (view == null) {
            return;
        }
        TicketTotals ticketTotals = estimationParts != null ? estimationParts.getTicketTotals() : null;
        double insurance = ticketTotals != null && ticketTotals.getInsurancePayableTotal() != null
                ? ticketTotals.getInsurancePayableTotal() : 0.0;
        double customer = ticketTotals != null && ticketTotals.getCustomerPayableTotal() != null
                ? ticketTotals.getCustomerPayableTotal() : 0.0;
        ((TextView) view.findViewById(R.id.insurance_payable_amount)).setText(money(insurance));
        ((TextView) view.findViewById(R.id.customer_payable_amount)).setText(money(customer));
    }

    /**
     * The same listener as the estimate's; LandingActivity names it under both screens.
     */
    public interface OnEstimation_InvoiceListener extends Estimation_InvoiceFragment.OnEstimation_InvoiceListener {
    }
}
