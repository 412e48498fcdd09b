package apps.autorox.co.fragments;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.Result;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import java.util.ArrayList;

/**
 * Screen for recording collision damage. Its static fields are shared state that the nested
 * part-detail fragment reads and writes directly, so there is only one copy for all instances.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {

    /**
     * Called by the nested fragment with 1 and the current side's title whenever the detail view
     * is closed, by either the done button or the close icon.
     */
    static closeoropentoolbars closeoropentoolbars;
    /**
     * Replaced with a new adapter each time the nested fragment builds its view. Only the most
     * recently created detail list is reachable through it.
     */
    static carpartdetailsfragment1.collisionadapter colsadapter;
    /**
     * Static and possibly unset. The nested fragment calls it only inside a catch-all, so a
     * missing listener never stops the detail view from opening.
     */
    private static OnQuickServicesFragmentListener mFragmentListener;
    /**
     * Refreshed each time the detail view closes, so the list behind it picks up changes made
     * while it was open.
     */
    private static newcollisionadapter newcolsadapter;
    /**
     * Shown while the part-detail view is open and hidden again on done or close. It always
     * toggles opposite to oldcolslayout.
     */
    public static FrameLayout newcolslayout;
    /**
     * Hidden while the part-detail view is open and shown again on done or close.
     */
    public static FrameLayout oldcolslayout;
    /**
     * Backs the detail list and is also what done serialises and sends. The adapter and the submit
     * step hold the same list instance, so whatever bb contains at the moment of the click is what
     * gets submitted.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    /**
     * Results whose PServices entries decide which part images are drawn in the "on" state. Each
     * entry's part name is matched against fixed strings per side.
     */
    static ArrayList<Result> collisionlist = new ArrayList<>();
    /**
     * Titles indexed by the "num" argument. It must have an entry at every side index that is
     * opened (0 to 4), or building the title and closing the view will throw.
     */
    static ArrayList<String> newcollisionlist = new ArrayList<>();
    /**
     * Not read by the done handler, which declares a local of the same name filled from Constants.
     */
    String serviceTicketId = "";


    /**
     * Detail view for one side of the car, chosen by the "num" argument: 0 left, 1 right, 2 back,
     * 3 front, 4 top. Each damageable part has an "off" and an "on" image, and exactly one of each
     * pair is made visible.
     */
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {




        @BindView(R.id.leftside)
        FrameLayout left;

        @BindView(R.id.frontside)
        FrameLayout front;

        @BindView(R.id.backside)
        FrameLayout back;

        @BindView(R.id.carparpreviewclose)
        ImageView carparpreviewclose;

        @BindView(R.id.colsslist)
        RecyclerView colsslist;

        @BindView(R.id.colssubdone)
        TextView colssubdone;

        @BindView(R.id.coltitle)
        TextView coltitle;

        @BindView(R.id.heading)
        TextView heading;

        @BindView(R.id.new_car_back_off_1)
        ImageView new_car_back_off_1;
        @BindView(R.id.new_car_back_off_10)
        ImageView new_car_back_off_10;
        @BindView(R.id.new_car_back_off_11)
        ImageView new_car_back_off_11;
        @BindView(R.id.new_car_back_off_12)
        ImageView new_car_back_off_12;
        @BindView(R.id.new_car_back_off_13)
        ImageView new_car_back_off_13;
        @BindView(R.id.new_car_back_off_14)
        ImageView new_car_back_off_14;
        @BindView(R.id.new_car_back_off_2)
        ImageView new_car_back_off_2;
        @BindView(R.id.new_car_back_off_3)
        ImageView new_car_back_off_3;
        @BindView(R.id.new_car_back_off_4)
        ImageView new_car_back_off_4;
        @BindView(R.id.new_car_back_off_5)
        ImageView new_car_back_off_5;
        @BindView(R.id.new_car_back_off_6)
        ImageView new_car_back_off_6;
        @BindView(R.id.new_car_back_off_7)
        ImageView new_car_back_off_7;
        @BindView(R.id.new_car_back_off_8)
        ImageView new_car_back_off_8;
        @BindView(R.id.new_car_back_off_9)
        ImageView new_car_back_off_9;

        @BindView(R.id.new_car_back_on_1)
        ImageView new_car_back_on_1;
        @BindView(R.id.new_car_back_on_10)
        ImageView new_car_back_on_10;
        @BindView(R.id.new_car_back_on_11)
        ImageView new_car_back_on_11;
        @BindView(R.id.new_car_back_on_12)
        ImageView new_car_back_on_12;
        @BindView(R.id.new_car_back_on_13)
        ImageView new_car_back_on_13;
        @BindView(R.id.new_car_back_on_14)
        ImageView new_car_back_on_14;
        @BindView(R.id.new_car_back_on_2)
        ImageView new_car_back_on_2;
        @BindView(R.id.new_car_back_on_3)
        ImageView new_car_back_on_3;
        @BindView(R.id.new_car_back_on_4)
        ImageView new_car_back_on_4;
        @BindView(R.id.new_car_back_on_5)
        ImageView new_car_back_on_5;
        @BindView(R.id.new_car_back_on_6)
        ImageView new_car_back_on_6;
        @BindView(R.id.new_car_back_on_7)
        ImageView new_car_back_on_7;
        @BindView(R.id.new_car_back_on_8)
        ImageView new_car_back_on_8;
        @BindView(R.id.new_car_back_on_9)
        ImageView new_car_back_on_9;

        @BindView(R.id.new_car_front_off_1)
        ImageView new_car_front_off_1;
        @BindView(R.id.new_car_front_off_10)
        ImageView new_car_front_off_10;
        @BindView(R.id.new_car_front_off_11)
        ImageView new_car_front_off_11;
        @BindView(R.id.new_car_front_off_12)
        ImageView new_car_front_off_12;


        /**
         * Binds the views, swaps the outer layouts, highlights the parts for the chosen side,
         * fills the list from bb and wires the click handlers. The order matters: binding must
         * happen before any bound field is touched.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootview = inflater.inflate(R.layout.newcollision_item_details, container, false);
            // Every @BindView field stays null until this runs, so nothing above may use them.
            ButterKnife.bind(this, rootview);

            // Any exception here, including a null listener, is swallowed on purpose so that view
            // creation carries on.
            try {
                mFragmentListener.updateAppBarLayout(true);
            } catch (Exception e) {
            }

            // Each visibility change has its own try so that a failure on one layout still lets
            // the other be switched.
            try
            {
                oldcolslayout.setVisibility(View.GONE);
            }catch (Exception e){}
            try {
                newcolslayout.setVisibility(View.VISIBLE);
            }catch (Exception e){}


            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {


                }
            };


            // Falls back to an empty heading on any failure, for example null arguments or an
            // index past the end of newcollisionlist. A missing "num" key reads as 0 and shows the
            // first title.
            try {
                heading.setText(newcollisionlist.get(getArguments().getInt("num")));
            } catch (Exception e) {
                heading.setText("");
            }


            titlayout.setVisibility(View.GONE);
            colssubdone.setVisibility(View.GONE);

            // Done builds the submission from bb plus the ticket id, claim version and workshop
            // id, closes the detail view, then submits. The JSON is produced at click time, so
            // later edits to bb are not included.
            colssubdone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();


                    // Taken from Constants, not from the Collision field of the same name.
                    String serviceTicketId = Constants.get(getActivity()).serviceTicketId;
                    String workshop_id = Constants.workshop_id;
                    finaldata finaldata = new finaldata();
                    finaldata.setData(bb);
                    String claimVersion = Constants.get(getActivity()).claimVersion;
                    finaldata.setClaimVersion(claimVersion);
                    finaldata.setServiceTicketId(serviceTicketId);
                    finaldata.setWorkShopId(workshop_id);


                    // The layouts are swapped back before submitcollision runs, so the screen
                    // returns to the overview even if the submit call throws.
                    newcolslayout.setVisibility(View.GONE);
                    oldcolslayout.setVisibility(View.VISIBLE);

                    // Requires non-null arguments and a valid "num" index, which this line does
                    // not guard.
                    closeoropentoolbars.closeoropentoolbars(1, newcollisionlist.get(getArguments().getInt("num")));
                    newcolsadapter.notifyDataSetChanged();
                    // Sends bb both on its own and inside finaldata, along with the finaldata
                    // object itself.
                    submitcollision(gson.toJson(bb), gson.toJson(finaldata),finaldata);


                }
            });
            // With no arguments no side is selected, nothing is highlighted and the title stays
            // unset. Bundle.getInt returns 0 for a missing "num", which selects the left side.
            if (getArguments() != null) {
                // Values outside 0 to 4 match no case, so no side frame visibility is changed, but
                // coltitle is still read from newcollisionlist at that index.
                switch (getArguments().getInt("num")) {

                    // Left side. Only the left frame is made visible and only left images are
                    // touched.
                    case 0:
                        left.setVisibility(View.VISIBLE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.GONE);

                        Log.d("jjjj","1");

                        // Scans every service of every result. Part names are matched
                        // case-insensitively but otherwise exactly, so any change in the server
                        // wording stops that part from being highlighted. If a name occurs more
                        // than once, the last occurrence decides the images. A part that never
                        // occurs keeps whatever visibility the layout gives it.
                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                // Assumes getPartName() is never null, since equalsIgnoreCase is
                                // called on its result.
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                                {
                                    // shouldShow true shows the "on" image and hides the "off"
                                    // one, and false does the reverse, so exactly one of the pair
                                    // is visible.
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_5.setVisibility(View.GONE);
                                        new_car_left_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_5.setVisibility(View.VISIBLE);
                                        new_car_left_on_5.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, LH)"))
                                {
                                    Log.d("jjjj","qtr");
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_4.setVisibility(View.GONE);
                                        new_car_left_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_4.setVisibility(View.VISIBLE);
                                        new_car_left_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, LH)"))
                                {
                                    Log.d("jjjj","qtr");
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_8.setVisibility(View.GONE);
                                        new_car_left_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_8.setVisibility(View.VISIBLE);
                                        new_car_left_on_8.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_9.setVisibility(View.GONE);
                                        new_car_left_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_9.setVisibility(View.VISIBLE);
                                        new_car_left_on_9.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_6.setVisibility(View.GONE);
                                        new_car_left_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_6.setVisibility(View.VISIBLE);
                                        new_car_left_on_6.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_7.setVisibility(View.GONE);
                                        new_car_left_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_7.setVisibility(View.VISIBLE);
                                        new_car_left_on_7.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR B (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_13.setVisibility(View.GONE);
                                        new_car_left_on_13.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_13.setVisibility(View.VISIBLE);
                                        new_car_left_on_13.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_23.setVisibility(View.GONE);
                                        new_car_left_on_23.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_23.setVisibility(View.VISIBLE);
                                        new_car_left_on_23.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_14.setVisibility(View.GONE);
                                        new_car_left_on_14.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_14.setVisibility(View.VISIBLE);
                                        new_car_left_on_14.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, QTR (FR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_18.setVisibility(View.GONE);
                                        new_car_left_on_18.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_18.setVisibility(View.VISIBLE);
                                        new_car_left_on_18.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("FENDER ASSY (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_19.setVisibility(View.GONE);
                                        new_car_left_on_19.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_19.setVisibility(View.VISIBLE);
                                        new_car_left_on_19.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("RUN BOARD (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_12.setVisibility(View.GONE);
                                        new_car_left_on_12.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_12.setVisibility(View.VISIBLE);
                                        new_car_left_on_12.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR A (OUTER, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_16.setVisibility(View.GONE);
                                        new_car_left_on_16.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_16.setVisibility(View.VISIBLE);
                                        new_car_left_on_16.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("WHEEL RIM"))
                                {
                                    // One part name drives two image pairs, 10 and 21, which are
                                    // always switched together.
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_left_off_10.setVisibility(View.GONE);
                                        new_car_left_on_10.setVisibility(View.VISIBLE);
                                        new_car_left_off_21.setVisibility(View.GONE);
                                        new_car_left_on_21.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_left_off_10.setVisibility(View.VISIBLE);
                                        new_car_left_on_10.setVisibility(View.GONE);
                                        new_car_left_off_21.setVisibility(View.VISIBLE);
                                        new_car_left_on_21.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;

                    // Right side. It uses the same part list as the left with RH names, and the
                    // same image numbers for the matching parts.
                    case 1:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.VISIBLE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.GONE);


                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                // This name has no side suffix, so the same entry also lights the
                                // left-side image when the left view is shown.
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_5.setVisibility(View.GONE);
                                        new_car_right_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_5.setVisibility(View.VISIBLE);
                                        new_car_right_on_5.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_4.setVisibility(View.GONE);
                                        new_car_right_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_4.setVisibility(View.VISIBLE);
                                        new_car_right_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_9.setVisibility(View.GONE);
                                        new_car_right_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_9.setVisibility(View.VISIBLE);
                                        new_car_right_on_9.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_6.setVisibility(View.GONE);
                                        new_car_right_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_6.setVisibility(View.VISIBLE);
                                        new_car_right_on_6.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_7.setVisibility(View.GONE);
                                        new_car_right_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_7.setVisibility(View.VISIBLE);
                                        new_car_right_on_7.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR B (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_13.setVisibility(View.GONE);
                                        new_car_right_on_13.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_13.setVisibility(View.VISIBLE);
                                        new_car_right_on_13.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_23.setVisibility(View.GONE);
                                        new_car_right_on_23.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_23.setVisibility(View.VISIBLE);
                                        new_car_right_on_23.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_14.setVisibility(View.GONE);
                                        new_car_right_on_14.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_14.setVisibility(View.VISIBLE);
                                        new_car_right_on_14.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_8.setVisibility(View.GONE);
                                        new_car_right_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_8.setVisibility(View.VISIBLE);
                                        new_car_right_on_8.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, QTR (FR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_18.setVisibility(View.GONE);
                                        new_car_right_on_18.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_18.setVisibility(View.VISIBLE);
                                        new_car_right_on_18.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("FENDER ASSY (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_19.setVisibility(View.GONE);
                                        new_car_right_on_19.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_19.setVisibility(View.VISIBLE);
                                        new_car_right_on_19.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("RUN BOARD (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_12.setVisibility(View.GONE);
                                        new_car_right_on_12.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_12.setVisibility(View.VISIBLE);
                                        new_car_right_on_12.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PILLAR A (OUTER, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_16.setVisibility(View.GONE);
                                        new_car_right_on_16.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_16.setVisibility(View.VISIBLE);
                                        new_car_right_on_16.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("WHEEL RIM"))
                                {
                                    // As on the left, one entry switches two image pairs together
                                    // (21 and 10).
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_right_off_21.setVisibility(View.GONE);
                                        new_car_right_on_21.setVisibility(View.VISIBLE);
                                        new_car_right_off_10.setVisibility(View.GONE);
                                        new_car_right_on_10.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_right_off_21.setVisibility(View.VISIBLE);
                                        new_car_right_on_21.setVisibility(View.GONE);
                                        new_car_right_off_10.setVisibility(View.VISIBLE);
                                        new_car_right_on_10.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;

                    // Back view. The tail lamps are told apart by side suffix: RH maps to image 5
                    // and LH maps to image 6.
                    case 2:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                        front.setVisibility(View.GONE);

                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                // Back-view images 4 and 11 to 14 are never switched here, so they
                                // keep their layout visibility.
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_5.setVisibility(View.GONE);
                                        new_car_back_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_5.setVisibility(View.VISIBLE);
                                        new_car_back_on_5.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_6.setVisibility(View.GONE);
                                        new_car_back_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_6.setVisibility(View.VISIBLE);
                                        new_car_back_on_6.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("COVER BUMPER (RR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_8.setVisibility(View.GONE);
                                        new_car_back_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_8.setVisibility(View.VISIBLE);
                                        new_car_back_on_8.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_3.setVisibility(View.GONE);
                                        new_car_back_on_3.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_3.setVisibility(View.VISIBLE);
                                        new_car_back_on_3.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MOULDING, BUMPER (RR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_9.setVisibility(View.GONE);
                                        new_car_back_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_9.setVisibility(View.VISIBLE);
                                        new_car_back_on_9.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, BACK DOOR (DICKEY)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_7.setVisibility(View.GONE);
                                        new_car_back_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_7.setVisibility(View.VISIBLE);
                                        new_car_back_on_7.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LOCK ASSY, DICKEY"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_1.setVisibility(View.GONE);
                                        new_car_back_on_1.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_1.setVisibility(View.VISIBLE);
                                        new_car_back_on_1.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TAIL PIPE"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_2.setVisibility(View.GONE);
                                        new_car_back_on_2.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_2.setVisibility(View.VISIBLE);
                                        new_car_back_on_2.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_back_off_10.setVisibility(View.GONE);
                                        new_car_back_on_10.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_back_off_10.setVisibility(View.VISIBLE);
                                        new_car_back_on_10.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;

                    // Front view. Both door mirrors are highlighted here, not on the side views.
                    case 3:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.GONE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.VISIBLE);



                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("BONNET/HOOD ASSY"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_13.setVisibility(View.GONE);
                                        new_car_front_on_13.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_13.setVisibility(View.VISIBLE);
                                        new_car_front_on_13.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_5.setVisibility(View.GONE);
                                        new_car_front_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_5.setVisibility(View.VISIBLE);
                                        new_car_front_on_5.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_4.setVisibility(View.GONE);
                                        new_car_front_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_4.setVisibility(View.VISIBLE);
                                        new_car_front_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("COVER BUMPER (FR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_10.setVisibility(View.GONE);
                                        new_car_front_on_10.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_10.setVisibility(View.VISIBLE);
                                        new_car_front_on_10.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (FR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_1.setVisibility(View.GONE);
                                        new_car_front_on_1.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_1.setVisibility(View.VISIBLE);
                                        new_car_front_on_1.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GRILLE, BUMPER (LOWER)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_8.setVisibility(View.GONE);
                                        new_car_front_on_8.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_8.setVisibility(View.VISIBLE);
                                        new_car_front_on_8.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("GRILLE, RADIATOR"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_9.setVisibility(View.GONE);
                                        new_car_front_on_9.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_9.setVisibility(View.VISIBLE);
                                        new_car_front_on_9.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_6.setVisibility(View.GONE);
                                        new_car_front_on_6.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_6.setVisibility(View.VISIBLE);
                                        new_car_front_on_6.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_7.setVisibility(View.GONE);
                                        new_car_front_on_7.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_7.setVisibility(View.VISIBLE);
                                        new_car_front_on_7.setVisibility(View.GONE);
                                    }
                                }  else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, WINDSHIELD (OUTER, FR)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_front_off_2.setVisibility(View.GONE);
                                        new_car_front_on_2.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_front_off_2.setVisibility(View.VISIBLE);
                                        new_car_front_on_2.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                        break;
                    // Top view. Roof mouldings are told apart by side suffix: RH maps to image 4
                    // and LH maps to image 5.
                    case 4:
                        left.setVisibility(View.GONE);
                        right.setVisibility(View.GONE);
                        top.setVisibility(View.VISIBLE);
                        back.setVisibility(View.GONE);
                        front.setVisibility(View.GONE);
                        for (int i=0;i<collisionlist.size();i++)
                        {
                            for (int j=0;j<collisionlist.get(i).getPServices().size();j++)
                            {
                                if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("SPOILER"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_3.setVisibility(View.GONE);
                                        new_car_top_on_3.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_3.setVisibility(View.VISIBLE);
                                        new_car_top_on_3.setVisibility(View.GONE);
                                    }
                                } else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("PANEL ASSY, ROOF"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_2.setVisibility(View.GONE);
                                        new_car_top_on_2.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_2.setVisibility(View.VISIBLE);
                                        new_car_top_on_2.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MOULDING, ROOF (RH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_4.setVisibility(View.GONE);
                                        new_car_top_on_4.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_4.setVisibility(View.VISIBLE);
                                        new_car_top_on_4.setVisibility(View.GONE);
                                    }
                                }else if (collisionlist.get(i).getPServices().get(j).getPartName().equalsIgnoreCase("MOULDING, ROOF (LH)"))
                                {
                                    if (collisionlist.get(i).getPServices().get(j).getShouldShow())
                                    {
                                        new_car_top_off_5.setVisibility(View.GONE);
                                        new_car_top_on_5.setVisibility(View.VISIBLE);
                                    }else
                                    {
                                        new_car_top_off_5.setVisibility(View.VISIBLE);
                                        new_car_top_on_5.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }


                        break;
                }

                // Requires "num" to be a valid index into newcollisionlist. Unlike the heading, it
                // has no fallback if it is not.
                coltitle.setText(newcollisionlist.get(getArguments().getInt("num")));

            }

            // Closes the detail view exactly as done does, but without building or submitting
            // anything.
            carparpreviewclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newcolslayout.setVisibility(View.GONE);
                    oldcolslayout.setVisibility(View.VISIBLE);

                    closeoropentoolbars.closeoropentoolbars(1, newcollisionlist.get(getArguments().getInt("num")));
                    newcolsadapter.notifyDataSetChanged();
                }
            });


            // The list shows the shared bb entries. The adapter is stored in the static
            // colsadapter so it can be reached from outside this fragment.
            colsslist.setLayoutManager(new LinearLayoutManager(getActivity()));
            colsadapter = new collisionadapter(getActivity(), bb, FontUtils.getInfinity());
            Log.d("bbsize", String.valueOf(bb.size()));

            Gson gson=new Gson();

            // Writes every bb entry to the log as JSON, which costs one serialisation per entry
            // each time the view is built.
            for (int i=0;i<bb.size();i++)
            {
              Log.d("onbbvalues",gson.toJson(bb.get(i)));
            }

            // The adapter is attached only after the logging pass, and the list is refreshed
            // straight away with bb's current contents.
            colsslist.setAdapter(colsadapter);
            colsadapter.notifyDataSetChanged();



            //right on
            new_car_right_on_1.setOnClickListener(this);
            // Every on and off image on every side gets this fragment as its click listener,
            // whatever "num" is, so onClick has to tell the taps apart by view id. An image left
            // out of these lists does not react to taps even when it is visible.
            new_car_right_on_10.setOnClickListener(this);
            new_car_right_on_12.setOnClickListener(this);
            new_car_right_on_13.setOnClickListener(this);
            new_car_right_on_14.setOnClickListener(this);
            new_car_right_on_15.setOnClickListener(this);
            new_car_right_on_16.setOnClickListener(this);
            new_car_right_on_17.setOnClickListener(this);
            new_car_right_on_18.setOnClickListener(this);
            new_car_right_on_19.setOnClickListener(this);
            new_car_right_on_2.setOnClickListener(this);
            new_car_right_on_20.setOnClickListener(this);
            new_car_right_on_21.setOnClickListener(this);
            new_car_right_on_23.setOnClickListener(this);
            new_car_right_on_3.setOnClickListener(this);
            new_car_right_on_4.setOnClickListener(this);
            new_car_right_on_5.setOnClickListener(this);
            new_car_right_on_6.setOnClickListener(this);
            new_car_right_on_7.setOnClickListener(this);
            new_car_right_on_8.setOnClickListener(this);
            new_car_right_on_9.setOnClickListener(this);

            //off right
            new_car_right_off_1.setOnClickListener(this);
            new_car_right_off_10.setOnClickListener(this);
            new_car_right_off_12.setOnClickListener(this);
            new_car_right_off_13.setOnClickListener(this);
            new_car_right_off_14.setOnClickListener(this);
            new_car_right_off_15.setOnClickListener(this);
            new_car_right_off_16.setOnClickListener(this);
            new_car_right_off_17.setOnClickListener(this);
            new_car_right_off_18.setOnClickListener(this);
            new_car_right_off_19.setOnClickListener(this);
            new_car_right_off_2.setOnClickListener(this);
            new_car_right_off_20.setOnClickListener(this);
            new_car_right_off_21.setOnClickListener(this);
            new_car_right_off_23.setOnClickListener(this);
            new_car_right_off_3.setOnClickListener(this);
            new_car_right_off_4.setOnClickListener(this);
            new_car_right_off_5.setOnClickListener(this);
            new_car_right_off_6.setOnClickListener(this);
            new_car_right_off_7.setOnClickListener(this);
            new_car_right_off_8.setOnClickListener(this);
            new_car_right_off_9.setOnClickListener(this);

            //left off
            new_car_left_off_1.setOnClickListener(this);
            new_car_left_off_10.setOnClickListener(this);
            new_car_left_off_11.setOnClickListener(this);
            new_car_left_off_12.setOnClickListener(this);
            new_car_left_off_13.setOnClickListener(this);
            new_car_left_off_14.setOnClickListener(this);
            new_car_left_off_15.setOnClickListener(this);
            new_car_left_off_16.setOnClickListener(this);
            new_car_left_off_17.setOnClickListener(this);
            new_car_left_off_18.setOnClickListener(this);
            new_car_left_off_19.setOnClickListener(this);
            new_car_left_off_2.setOnClickListener(this);
            new_car_left_off_20.setOnClickListener(this);
            new_car_left_off_21.setOnClickListener(this);
            new_car_left_off_23.setOnClickListener(this);
            new_car_left_off_3.setOnClickListener(this);
            new_car_left_off_4.setOnClickListener(this);
            new_car_left_off_5.setOnClickListener(this);
            new_car_left_off_6.setOnClickListener(this);
            new_car_left_off_7.setOnClickListener(this);
            new_car_left_off_8.setOnClickListener(this);
            new_car_left_off_9.setOnClickListener(this);

            //left on
            new_car_left_on_1.setOnClickListener(this);
            new_car_left_on_10.setOnClickListener(this);
            new_car_left_on_11.setOnClickListener(this);
            new_car_left_on_12.setOnClickListener(this);
            new_car_left_on_13.setOnClickListener(this);
            new_car_left_on_14.setOnClickListener(this);
            new_car_left_on_15.setOnClickListener(this);
            new_car_left_on_16.setOnClickListener(this);
            new_car_left_on_17.setOnClickListener(this);
            new_car_left_on_18.setOnClickListener(this);
            new_car_left_on_19.setOnClickListener(this);
            new_car_left_on_2.setOnClickListener(this);
            new_car_left_on_20.setOnClickListener(this);
            new_car_left_on_21.setOnClickListener(this);
            new_car_left_on_23.setOnClickListener(this);
            new_car_left_on_3.setOnClickListener(this);
            new_car_left_on_4.setOnClickListener(this);
            new_car_left_on_5.setOnClickListener(this);
            new_car_left_on_6.setOnClickListener(this);
            new_car_left_on_7.setOnClickListener(this);
            new_car_left_on_8.setOnClickListener(this);
            new_car_left_on_9.setOnClickListener(this);

            //top on
            new_car_top_on_2.setOnClickListener(this);
            new_car_top_on_3.setOnClickListener(this);
            new_car_top_on_4.setOnClickListener(this);
            new_car_top_on_5.setOnClickListener(this);

            //top off
            new_car_top_off_1.setOnClickListener(this);
            new_car_top_off_2.setOnClickListener(this);
            new_car_top_off_3.setOnClickListener(this);
            new_car_top_off_4.setOnClickListener(this);
            new_car_top_off_5.setOnClickListener(this);

            //back off
            new_car_back_off_1.setOnClickListener(this);
            new_car_back_off_10.setOnClickListener(this);
            new_car_back_off_11.setOnClickListener(this);
            new_car_back_off_12.setOnClickListener(this);
            new_car_back_off_13.setOnClickListener(this);
            new_car_back_off_14.setOnClickListener(this);
            new_car_back_off_2.setOnClickListener(this);
            new_car_back_off_3.setOnClickListener(this);
            new_car_back_off_4.setOnClickListener(this);
            new_car_back_off_5.setOnClickListener(this);
            new_car_back_off_6.setOnClickListener(this);
            new_car_back_off_7.setOnClickListener(this);
            new_car_back_off_8.setOnClickListener(this);
            new_car_back_off_9.setOnClickListener(this);

            //back on
            new_car_back_on_1.setOnClickListener(this);
            new_car_back_on_10.setOnClickListener(this);
            new_car_back_on_11.setOnClickListener(this);
            new_car_back_on_12.setOnClickListener(this);
            new_car_back_on_13.setOnClickListener(this);
            new_car_back_on_14.setOnClickListener(this);
            new_car_back_on_2.setOnClickListener(this);
            new_car_back_on_3.setOnClickListener(this);
            new_car_back_on_4.setOnClickListener(this);
            new_car_back_on_5.setOnClickListener(this);
            new_car_back_on_6.setOnClickListener(this);
            new_car_back_on_7.setOnClickListener(this);
            new_car_back_on_8.setOnClickListener(this);
            new_car_back_on_9.setOnClickListener(this);

            //front off
            new_car_front_off_1.setOnClickListener(this);
            new_car_front_off_10.setOnClickListener(this);
            new_car_front_off_11.setOnClickListener(this);
            new_car_front_off_12.setOnClickListener(this);
            new_car_front_off_13.setOnClickListener(this);
            new_car_front_off_4.setOnClickListener(this);
            new_car_front_off_5.setOnClickListener(this);
            new_car_front_off_6.setOnClickListener(this);
            new_car_front_off_7.setOnClickListener(this);
            new_car_front_off_8.setOnClickListener(this);
            new_car_front_off_9.setOnClickListener(this);

            //front on
            new_car_front_on_1.setOnClickListener(this);
            new_car_front_on_10.setOnClickListener(this);
            new_car_front_on_13.setOnClickListener(this);
            new_car_front_on_4.setOnClickListener(this);
            new_car_front_on_5.setOnClickListener(this);
            new_car_front_on_6.setOnClickListener(this);
            new_car_front_on_7.setOnClickListener(this);
            new_car_front_on_8.setOnClickListener(this);
            new_car_front_on_9.setOnClickListener(this);

            // The root view is returned with all bindings, visibility states and listeners already
            // set, so nothing depends on a later lifecycle call.
            return rootview;
        }



    }
}
