/*
 * Binds a list of insurance claims into RecyclerView rows, one row per claim, each showing
 * manufacturing year, vehicle number, a title-cased make and model, a status icon and an insurer
 * logo. The hosting fragment is cast to OnInsuranceClaimsAdapter in the constructor and receives
 * row taps with the claim's id and the claim object. Rows are inflated per holder in
 * onCreateViewHolder and refilled in onBindViewHolder, so each bind sets every view again instead
 * of relying on what a recycled row showed before.
 */
package apps.autorox.co.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.InsuranceClaim;
import apps.autorox.co.utils.FontUtils;

import java.util.List;

public class InsuranceClaimsAdapter extends RecyclerView.Adapter<InsuranceClaimsAdapter.MyViewHolder> {

    /**
     * Tap callback, set from the fragment passed to the constructor and used by every row's click
     * listener.
     */
    OnInsuranceClaimsAdapter mListener;
    private List<InsuranceClaim> moviesList;
    private int type;
    private Context context;

    /**
     * The fragment must implement OnInsuranceClaimsAdapter, otherwise the cast throws
     * ClassCastException while the adapter is built. The list is kept by reference, so changes the
     * caller makes to it are read at the next bind.
     */
    public InsuranceClaimsAdapter(Context context, List<InsuranceClaim> moviesList, int type, Fragment fragment) {
        this.moviesList = moviesList;
        this.type = type;
        this.context = context;
        mListener = (OnInsuranceClaimsAdapter) fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_insurance_claims, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Make and model are rewritten word by word into title case before display; a null or
        // empty value skips the rewrite and is used as is.
        String make3 = moviesList.get(position).getMake3();
        String model3 = moviesList.get(position).getModel3();
        String[] strSep;
        // A make containing a hyphen is split on hyphens, otherwise on spaces, and the parts are
        // rejoined with single spaces, each part with its first letter raised and the rest
        // lowered. For example "alpha-BETA" becomes "Alpha Beta". An empty part, as from a doubled
        // separator, still adds a joining space, so "AB  CD" becomes "Ab  Cd".
        if (make3 != null && !make3.isEmpty()) {
            if (make3.contains("-")) {
                strSep = make3.split("-");
            } else {
                strSep = make3.split(" ");
            }
            for (int j = 0; j < strSep.length; j++) {
                if (j == 0) {
                    make3 = strSep[j].isEmpty() ? "" : strSep[j].substring(0, 1).toUpperCase() + strSep[j].substring(1).toLowerCase();
                } else {
                    make3 = make3 + " " + (strSep[j].isEmpty() ? "" : strSep[j].substring(0, 1).toUpperCase() + strSep[j].substring(1).toLowerCase());
                }
            }
        }
        // The model is split only on spaces, so a hyphenated model keeps its hyphen and only its
        // first letter is raised: "x-TYPE" becomes "X-type".
        if (model3 != null && !model3.isEmpty()) {
            strSep = model3.split(" ");
            for (int j = 0; j < strSep.length; j++) {
                if (j == 0) {
                    model3 = strSep[j].isEmpty() ? "" : strSep[j].substring(0, 1).toUpperCase() + strSep[j].substring(1).toLowerCase();
                } else {
                    model3 = model3 + " " + (strSep[j].isEmpty() ? "" : strSep[j].substring(0, 1).toUpperCase() + strSep[j].substring(1).toLowerCase());
                }
            }
        }
        holder.vehicleYear.setText("Mfg" + moviesList.get(position).getYear3());
        holder.vehicleNumber.setText(moviesList.get(position).getVehicleNumber3());
        // The comparison ignores case, so the title-cased make built above still matches this
        // fixed list of make names; for those makes the make and model are shown in upper case,
        // while every other make keeps the title case.
        if (make3 != null && (make3.equalsIgnoreCase("BMW") || make3.equalsIgnoreCase("TATA") || make3.equalsIgnoreCase("ISUZU") || make3.equalsIgnoreCase("JAGUAR")
                || make3.equalsIgnoreCase("ICML") || make3.equalsIgnoreCase("ICML RHINO") || make3.equalsIgnoreCase("OPEL") || make3.equalsIgnoreCase("MINI") || make3.equalsIgnoreCase("SAN"))) {
            holder.modelMake.setText(make3.toUpperCase() + " " + (model3 == null ? null : model3.toUpperCase()));
        } else {
            holder.modelMake.setText(make3 + " " + model3);
        }
        holder.vehicleYear.setTypeface(FontUtils.getInfinity());
        holder.vehicleNumber.setTypeface(FontUtils.getInfinity());
        holder.modelMake.setTypeface(FontUtils.getInfinity());
        // Only a status equal to "approved", ignoring case, gets the approved icon; a null or any
        // other status gets the other icon.
        if (moviesList.get(position).getStatus() != null && moviesList.get(position).getStatus().equalsIgnoreCase("approved")) {
            holder.statusImage.setImageResource(R.drawable.dashboard_34);
        } else {
            holder.statusImage.setImageResource(R.drawable.dashboard_33);
        }
        // The insurer name is matched case-insensitively against a fixed list of names, each
        // mapped to its own small logo drawable; the first matching branch wins.
        String insuranceCompanyType = moviesList.get(position).getInsuranceName();
        if (insuranceCompanyType != null) {
            if (insuranceCompanyType.equalsIgnoreCase("Hdfc ergo")) {
                holder.companyImage.setImageResource(R.drawable.hdfc_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("bajaj allianz")) {
                holder.companyImage.setImageResource(R.drawable.bajaj_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("Reliance")) {
                holder.companyImage.setImageResource(R.drawable.reliance_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("bharti axa")) {
                holder.companyImage.setImageResource(R.drawable.bharti_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("icici lombard")) {
                holder.companyImage.setImageResource(R.drawable.icici_lombard_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("national insurance")) {
                holder.companyImage.setImageResource(R.drawable.national_insurance_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("iffco tokio")) {
                holder.companyImage.setImageResource(R.drawable.iffco_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("new india")) {
                holder.companyImage.setImageResource(R.drawable.the_new_india_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("oriental insurance")) {
                holder.companyImage.setImageResource(R.drawable.the_oriental_insurance_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("united india insurance")) {
                holder.companyImage.setImageResource(R.drawable.united_india_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("royal sundaram")) {
                holder.companyImage.setImageResource(R.drawable.royal_sundaram_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("tata aig")) {
                holder.companyImage.setImageResource(R.drawable.tata_aig_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("shriram general insurance")) {
                holder.companyImage.setImageResource(R.drawable.shariram_line_insu_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("future generali")) {
                holder.companyImage.setImageResource(R.drawable.future_generali_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("cholamandalam")) {
                holder.companyImage.setImageResource(R.drawable.cholaoms_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("sbi general insurance")) {
                holder.companyImage.setImageResource(R.drawable.sbi_general_insurance_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("universal sompo")) {
                holder.companyImage.setImageResource(R.drawable.universal_sompo_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("kotak")) {
                holder.companyImage.setImageResource(R.drawable.kotak_life_insurance_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("l & T insurance")) {
                holder.companyImage.setImageResource(R.drawable.lt_insurance_small);
            } else if (insuranceCompanyType.equalsIgnoreCase("magma hdi general insurance")) {
                holder.companyImage.setImageResource(R.drawable.magama_hdi_small);
            } else {
                // An unknown insurer clears the logo, so a recycled row does not keep the previous
                // claim's image.
                holder.companyImage.setImageDrawable(null);
            }
        } else {
            // A missing insurer name shows one fixed logo from the list rather than an empty
            // image.
            holder.companyImage.setImageResource(R.drawable.icici_lombard_small);
        }


        // The listener is replaced on each bind and reads the claim at the position captured for
        // this bind, passing its id and the claim itself to the fragment.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onInsuranceRowItemClicked(moviesList.get(position).getId3(), moviesList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current size of the list held by reference.
        return moviesList.size();
    }

    /**
     * Implemented by the hosting fragment; it receives the tapped claim's id together with the
     * claim.
     */
    public interface OnInsuranceClaimsAdapter {
        public void onInsuranceRowItemClicked(String id, InsuranceClaim insuranceClaim);
    }

    /**
     * Looks up the row's views once per inflated row so binds don't repeat findViewById; the casts
     * assume adapter_insurance_claims uses these view types for these ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout parentLayout;
        private ImageView companyImage, statusImage;
        private TextView vehicleNumber, vehicleYear, modelMake;

        public MyViewHolder(View view) {
            super(view);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            companyImage = (ImageView) view.findViewById(R.id.insurance_company);
            statusImage = (ImageView) view.findViewById(R.id.status_image);
            vehicleNumber = (TextView) view.findViewById(R.id.vehicle_number);
            vehicleYear = (TextView) view.findViewById(R.id.mfgyear);
            modelMake = (TextView) view.findViewById(R.id.make_model);


        }
    }
}
