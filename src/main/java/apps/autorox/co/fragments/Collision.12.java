package apps.autorox.co.fragments;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.Result;

import butterknife.BindView;
import java.util.ArrayList;

/**
 * Host fragment for the collision screen. Its three static fields are shared with the nested
 * part-picker fragment below. That nested class is static, so it reaches them without an instance
 * of this class. Whatever one fragment writes there, every other instance sees.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {


    /**
     * Car diagram where each part is drawn as two images, an "off" one and an "on" one. Only one
     * image of a pair is visible at a time. A tap on the visible image flips that part's selection
     * in the static lists and swaps the two images, so the next tap on the same spot does the
     * reverse.
     */
    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {


        /**
         * ButterKnife fills these fields when the view is bound. Before that, and after an unbind,
         * they are null, so onClick must only run while the layout is bound. ButterKnife cannot
         * inject private or static fields, so keep these package-visible instance fields.
         */
        @BindView(R.id.new_car_back_off_1)
        ImageView new_car_back_off_1;

        @BindView(R.id.new_car_back_off_10)
        ImageView new_car_back_off_10;

        @BindView(R.id.new_car_back_off_11)
        ImageView new_car_back_off_11;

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
        /**
         * On images for the back view. Each pairs with the back off image carrying the same
         * number, and the two of a pair are toggled together in onClick.
         */
        @BindView(R.id.new_car_back_on_1)
        ImageView new_car_back_on_1;

        @BindView(R.id.new_car_back_on_10)
        ImageView new_car_back_on_10;

        @BindView(R.id.new_car_back_on_11)
        ImageView new_car_back_on_11;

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

        /**
         * Off images for the front view. The numbers are not contiguous, and each must match an on
         * image with the same suffix for the swap in onClick to work.
         */
        @BindView(R.id.new_car_front_off_1)
        ImageView new_car_front_off_1;

        @BindView(R.id.new_car_front_off_10)
        ImageView new_car_front_off_10;

        @BindView(R.id.new_car_front_off_13)
        ImageView new_car_front_off_13;

        @BindView(R.id.new_car_front_off_2)
        ImageView new_car_front_off_2;

        @BindView(R.id.new_car_front_off_4)
        ImageView new_car_front_off_4;

        @BindView(R.id.new_car_front_off_5)
        ImageView new_car_front_off_5;

        @BindView(R.id.new_car_front_off_6)
        ImageView new_car_front_off_6;

        @BindView(R.id.new_car_front_off_7)
        ImageView new_car_front_off_7;

        @BindView(R.id.new_car_front_off_8)
        ImageView new_car_front_off_8;

        @BindView(R.id.new_car_front_off_9)
        ImageView new_car_front_off_9;
        /**
         * On images for the front view, matched by suffix to the front off images above.
         */
        @BindView(R.id.new_car_front_on_1)
        ImageView new_car_front_on_1;

        @BindView(R.id.new_car_front_on_10)
        ImageView new_car_front_on_10;

        @BindView(R.id.new_car_front_on_13)
        ImageView new_car_front_on_13;

        @BindView(R.id.new_car_front_on_2)
        ImageView new_car_front_on_2;

        @BindView(R.id.new_car_front_on_4)
        ImageView new_car_front_on_4;

        @BindView(R.id.new_car_front_on_5)
        ImageView new_car_front_on_5;

        @BindView(R.id.new_car_front_on_6)
        ImageView new_car_front_on_6;

        @BindView(R.id.new_car_front_on_7)
        ImageView new_car_front_on_7;

        @BindView(R.id.new_car_front_on_8)
        ImageView new_car_front_on_8;


        // Each "off" image selects its part (marks matching services shown), each "on" image deselects it.
        @Override
        public void onClick(View view) {
            // An id with no case here is ignored, so a tappable image needs its own case to do
            // anything. Case order has no effect, and some deselect cases sit before their select
            // partner. Every case has the same shape: find entries by part name, set or clear the
            // flags, swap the image pair, then redraw once.
            switch (view.getId())
            {

                // Select path for the roof panel. This case, and every other select case, leaves
                // all touched shouldShow flags true, so tapping twice changes nothing. The
                // deselect partner below must use the identical name literal, or select and
                // deselect would reach different entries.
                case R.id.new_car_top_off_2:
                    // The loop does not stop at the first match. Every entry whose first result
                    // carries this name is toggled, so duplicate entries stay in step, and
                    // onbbvalues runs once per match.
                    for(int i = 0; i<bb.size(); i++)
                    {
                        // Only element 0 of getNewresult() is checked. An entry with an empty list
                        // throws IndexOutOfBoundsException here, and a null part name throws
                        // NullPointerException because it is the receiver. equalsIgnoreCase
                        // ignores case but not spaces, commas or brackets, so the literal must
                        // match the data character for character.
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, ROOF"))
                        {
                            // The nested loops run only after a name match. A tap therefore costs
                            // bb.size() name checks plus, per match, one check for every service
                            // of every result. Example: 40 entries with one match, and 12 results
                            // of 8 services each, gives 40 + 96 = 136 comparisons.
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    // The stored service name is the argument here, so a null
                                    // service name simply compares false instead of throwing.
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        // Every service in every result with this part name is
                                        // flagged, not just the first, so the same part listed
                                        // under several results shows in all of them.
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            // The entry flag and the service flags are set in the same pass.
                            // Changing one without the other leaves the entry and the service list
                            // disagreeing about whether the part is selected.
                            bb.get(i).setShouldshow(true);
                            // Receives the index of the matching entry, so it runs once per match
                            // and relies on bb not changing size during the loop.
                            onbbvalues(i);
                            // A GONE view takes no space and receives no clicks, so hiding the off
                            // image and showing the on image is what makes the next tap reach the
                            // deselect case.
                            new_car_top_off_2.setVisibility(View.GONE);
                            new_car_top_on_2.setVisibility(View.VISIBLE);
                        }
                    }
                    // Outside the loop, so the list redraws once after all matches are applied. It
                    // still redraws when nothing matched, in which case the images do not swap and
                    // the tap appears to do nothing.
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the roof panel, the mirror of the case above. Flags are
                // cleared, offbbvalues replaces onbbvalues, and the images swap back. Its literal
                // must stay identical to the select case.
                case R.id.new_car_top_on_2:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, ROOF"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        // Clears every service with this name, including any that
                                        // another image selected through a shared part name.
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            // Cleared together with the service flags for the same reason as in
                            // the select path.
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            // Hides the on image and shows the off one again, so the next tap
                            // lands on the select case.
                            new_car_top_on_2.setVisibility(View.GONE);
                            new_car_top_off_2.setVisibility(View.VISIBLE);
                        }
                    }
                    // Redraws once even when no entry matched, the same as the select path.
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the spoiler. It shares its literal with the deselect case below,
                // and both must change together.
                case R.id.new_car_top_off_3:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("SPOILER"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_top_off_3.setVisibility(View.GONE);
                            new_car_top_on_3.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the spoiler. It clears what the case above set and restores
                // the off image.
                case R.id.new_car_top_on_3:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("SPOILER"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_top_on_3.setVisibility(View.GONE);
                            new_car_top_off_3.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right roof moulding. The "(RH)" suffix is part of the
                // matched name, so it must match the data exactly, including the space before the
                // bracket.
                case R.id.new_car_top_off_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_top_off_4.setVisibility(View.GONE);
                            new_car_top_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right roof moulding. Its literal must stay identical to
                // the select case above.
                case R.id.new_car_top_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_top_on_4.setVisibility(View.GONE);
                            new_car_top_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left roof moulding. It differs from the right one only by
                // the side suffix, so a typo in the suffix would silently select the other side or
                // nothing.
                case R.id.new_car_top_off_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_top_off_5.setVisibility(View.GONE);
                            new_car_top_on_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left roof moulding, mirroring the case above.
                case R.id.new_car_top_on_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, ROOF (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_top_on_5.setVisibility(View.GONE);
                            new_car_top_off_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Right-side fuel lid. The left-side fuel lid case uses the same part name, so
                // both reach the same entries and services. Only the right images swap here, so
                // the left pair keeps showing whatever state it had.
                case R.id.new_car_right_off_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        // Same literal as the left fuel lid cases. Changing one without the other
                        // splits them onto different entries.
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_5.setVisibility(View.GONE);
                            new_car_right_on_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the right fuel lid. It clears flags the left fuel lid may have
                // set, while the left on image, if showing, stays visible. Tapping that left image
                // later clears the already-cleared flags again, with no further effect.
                case R.id.new_car_right_on_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_5.setVisibility(View.GONE);
                            new_car_right_off_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left rear quarter panel. The braces only group the case; the
                // loop variables are already scoped to their loops.
                case R.id.new_car_left_off_4:
                {
                    // Debug trace for this case. The tags show how far a tap got: "true" on entry,
                    // "true1" on a name match, "true2" per service compared, and "true3" per
                    // service flagged.
                    Log.d("leftoff4","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, LH)"))
                        {
                            Log.d("leftoff4","true1");
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    // Logs once per service compared, so a large service list
                                    // writes many log lines per tap.
                                    Log.d("leftoff4","true2");
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        // Logged only when a service name matches, so comparing
                                        // the "true2" and "true3" counts shows how many services
                                        // were flagged.
                                        Log.d("leftoff4","true3");
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_4.setVisibility(View.GONE);
                            new_car_left_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Deselect path for the left rear quarter panel. Unlike its select partner, it has
                // no logging.
                case R.id.new_car_left_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_4.setVisibility(View.GONE);
                            new_car_left_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left outside mirror, which sits on the front view. Its
                // partner is the front on 4 image.
                case R.id.new_car_front_off_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_front_off_4.setVisibility(View.GONE);
                            new_car_front_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left outside mirror. Its literal must stay identical to
                // the case above.
                case R.id.new_car_front_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_front_on_4.setVisibility(View.GONE);
                            new_car_front_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the bonnet. It uses the front 13 pair, and its literal includes
                // a slash, which must match the data exactly.
                case R.id.new_car_front_off_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("BONNET/HOOD ASSY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_front_off_13.setVisibility(View.GONE);
                            new_car_front_on_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the bonnet, restoring the front off 13 image.
                case R.id.new_car_front_on_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("BONNET/HOOD ASSY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_front_on_13.setVisibility(View.GONE);
                            new_car_front_off_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left rear door panel. The shallower indentation of the loop
                // body does not change its scope.
                case R.id.new_car_left_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_left_off_9.setVisibility(View.GONE);
                        new_car_left_on_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left rear door panel.
                case R.id.new_car_left_on_9:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_9.setVisibility(View.GONE);
                            new_car_left_off_9.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left rear outer door handle. The name has two
                // comma-separated qualifiers inside the brackets, and both must match.
                case R.id.new_car_left_off_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_8.setVisibility(View.GONE);
                            new_car_left_on_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left rear outer door handle.
                case R.id.new_car_left_on_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_8.setVisibility(View.GONE);
                            new_car_left_off_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left rear window glass.
                case R.id.new_car_left_off_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_7.setVisibility(View.GONE);
                            new_car_left_on_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left rear window glass. Its literal must stay identical to
                // the case above.
                case R.id.new_car_left_on_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_7.setVisibility(View.GONE);
                            new_car_left_off_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left rear door partition glass.
                case R.id.new_car_left_off_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_6.setVisibility(View.GONE);
                            new_car_left_on_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left rear door partition glass.
                case R.id.new_car_left_on_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_6.setVisibility(View.GONE);
                            new_car_left_off_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Left-side fuel lid. It shares the part name with the right fuel lid cases, so it
                // flags the same entries and services but swaps only the left 5 images.
                case R.id.new_car_left_off_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_5.setVisibility(View.GONE);
                            new_car_left_on_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the left fuel lid. It clears flags the right fuel lid may have
                // set, without touching the right images.
                case R.id.new_car_left_on_5:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LID, FUEL INLET"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_5.setVisibility(View.GONE);
                            new_car_left_off_5.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Left wheel. One wheel-rim entry drives both left wheel images, 10 and 21. All
                // four views swap together, so tapping either wheel shows both as selected.
                case R.id.new_car_left_off_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            // The 10 and 21 pairs must be swapped in the same direction. Otherwise
                            // one wheel would show selected while its shared flags say the
                            // opposite.
                            new_car_left_off_10.setVisibility(View.GONE);
                            new_car_left_on_10.setVisibility(View.VISIBLE);
                            new_car_left_off_21.setVisibility(View.GONE);
                            new_car_left_on_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the other left wheel image. It does the same work as the case above,
                // so both select paths leave identical state.
                case R.id.new_car_left_off_21:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_10.setVisibility(View.GONE);
                            new_car_left_on_10.setVisibility(View.VISIBLE);
                            new_car_left_off_21.setVisibility(View.GONE);
                            new_car_left_on_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the left wheel 21 image. It restores both left off images, so
                // either wheel can start the next select.
                case R.id.new_car_left_on_21:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            // These four swaps are the reverse of the select cases, keeping both
                            // left wheel pairs in step.
                            new_car_left_off_10.setVisibility(View.VISIBLE);
                            new_car_left_on_10.setVisibility(View.GONE);
                            new_car_left_off_21.setVisibility(View.VISIBLE);
                            new_car_left_on_21.setVisibility(View.GONE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect from the left wheel 10 image. It does the same work as the case above.
                case R.id.new_car_left_on_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_off_10.setVisibility(View.VISIBLE);
                            new_car_left_on_10.setVisibility(View.GONE);
                            new_car_left_off_21.setVisibility(View.VISIBLE);
                            new_car_left_on_21.setVisibility(View.GONE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Right wheels, 10 and 21, using the same one-entry-drives-both rule as the left
                // wheels. The part name is also the left wheels' name, so selecting here sets the
                // same flags, but only the right images swap.
                case R.id.new_car_right_off_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_10.setVisibility(View.GONE);
                            new_car_right_on_10.setVisibility(View.VISIBLE);
                            new_car_right_off_21.setVisibility(View.GONE);
                            new_car_right_on_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the right wheel 21 image. It swaps the same four views as the case
                // above, only in a different order, which makes no visible difference within one
                // click.
                case R.id.new_car_right_off_21:
                {
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_off_21","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM")) {
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName())) {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_21.setVisibility(View.GONE);
                            new_car_right_on_21.setVisibility(View.VISIBLE);
                            new_car_right_off_10.setVisibility(View.GONE);
                            new_car_right_on_10.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Deselect from the right wheel 21 image. It restores both right off images.
                case R.id.new_car_right_on_21:
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_on_21","true");
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_21.setVisibility(View.GONE);
                            new_car_right_off_21.setVisibility(View.VISIBLE);
                            new_car_right_on_10.setVisibility(View.GONE);
                            new_car_right_off_10.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;




                // Deselect from the right wheel 10 image. It does the same work as the case above.
                case R.id.new_car_right_on_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_10.setVisibility(View.GONE);
                            new_car_right_off_10.setVisibility(View.VISIBLE);
                            new_car_right_on_21.setVisibility(View.GONE);
                            new_car_right_off_21.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear door panel.
                case R.id.new_car_right_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_right_off_9.setVisibility(View.GONE);
                        new_car_right_on_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right rear door panel. Its literal must stay identical to
                // the case above.
                case R.id.new_car_right_on_9:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_9.setVisibility(View.GONE);
                            new_car_right_off_9.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear outer door handle. The right 15 pair uses the
                // same part name, so both pairs act on the same entries while each swaps only its
                // own images.
                case R.id.new_car_right_off_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_8.setVisibility(View.GONE);
                            new_car_right_on_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect from the right 8 handle image. It also clears flags the right 15 pair
                // set, while the 15 on image keeps showing.
                case R.id.new_car_right_on_8:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_8.setVisibility(View.GONE);
                            new_car_right_off_8.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear window glass.
                case R.id.new_car_right_off_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_7.setVisibility(View.GONE);
                            new_car_right_on_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right rear window glass.
                case R.id.new_car_right_on_7:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_7.setVisibility(View.GONE);
                            new_car_right_off_7.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear door partition glass.
                case R.id.new_car_right_off_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_6.setVisibility(View.GONE);
                            new_car_right_on_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right rear door partition glass.
                case R.id.new_car_right_on_6:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, REAR DOOR PARTITION (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_6.setVisibility(View.GONE);
                            new_car_right_off_6.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right rear quarter panel. It differs from the left one only
                // by the side suffix inside the brackets.
                case R.id.new_car_right_off_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_4.setVisibility(View.GONE);
                            new_car_right_on_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right rear quarter panel.
                case R.id.new_car_right_on_4:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, QTR (RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_4.setVisibility(View.GONE);
                            new_car_right_off_4.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect for the right 11 image. It uses the same wheel-rim name as the right 10
                // and 21 pairs, so it clears their shared flags, but swaps only the 11 images.
                case R.id.new_car_right_on_11:
                {
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_on_22","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM")) {
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName())) {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_11.setVisibility(View.GONE);
                            new_car_right_off_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Select for the right 11 image. It sets the shared wheel-rim flags but swaps only
                // the 11 pair, so the 10 and 21 images keep their own state.
                case R.id.new_car_right_off_11:
                {
                    // Debug trace for entry into this case.
                    Log.d("new_car_right_off_22","true");
                    for (int i = 0; i < bb.size(); i++) {
                        if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("WHEEL RIM")) {
                            for (int j = 0; j < collisionlist.size(); j++) {
                                for (int k = 0; k < collisionlist.get(j).getPServices().size(); k++) {
                                    if (bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName())) {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_11.setVisibility(View.GONE);
                            new_car_right_on_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;
                }

                // Deselect path for the right front door panel. It is listed before its select
                // partner, which has no effect on behaviour.
                case R.id.new_car_right_on_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_23.setVisibility(View.GONE);
                            new_car_right_off_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right front door panel. "FR" in the literal separates it
                // from the rear door panel cases, which otherwise share the name.
                case R.id.new_car_right_off_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_23.setVisibility(View.GONE);
                            new_car_right_on_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the right 15 image. It uses the rear handle name shared with the
                // right 8 pair, so it clears the flags that pair set too.
                case R.id.new_car_right_on_15:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_15.setVisibility(View.GONE);
                            new_car_right_off_15.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the right 15 image. It flags the same entries as the right 8 select
                // case, but only the 15 images swap.
                case R.id.new_car_right_off_15:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("HANDLE, DOOR (OUT, RR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_15.setVisibility(View.GONE);
                            new_car_right_on_15.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right fender.
                case R.id.new_car_right_on_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_19.setVisibility(View.GONE);
                            new_car_right_off_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right fender. Its literal must stay identical to the case
                // above.
                case R.id.new_car_right_off_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_19.setVisibility(View.GONE);
                            new_car_right_on_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the right front quarter glass.
                case R.id.new_car_right_on_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_18.setVisibility(View.GONE);
                            new_car_right_off_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right front quarter glass.
                case R.id.new_car_right_off_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_18.setVisibility(View.GONE);
                            new_car_right_on_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right outer A pillar.
                case R.id.new_car_right_on_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_16.setVisibility(View.GONE);
                            new_car_right_off_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right outer A pillar. The bracketed qualifiers must match
                // the data in order, so "(OUTER, RH)" and "(RH, OUTER)" are different names.
                case R.id.new_car_right_off_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_16.setVisibility(View.GONE);
                            new_car_right_on_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right front window glass.
                case R.id.new_car_right_on_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_14.setVisibility(View.GONE);
                            new_car_right_off_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right front window glass. "FR" separates it from the rear
                // window glass cases.
                case R.id.new_car_right_off_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_14.setVisibility(View.GONE);
                            new_car_right_on_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right B pillar.
                case R.id.new_car_right_on_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_13.setVisibility(View.GONE);
                            new_car_right_off_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;




                // Select path for the right B pillar.
                case R.id.new_car_right_off_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_13.setVisibility(View.GONE);
                            new_car_right_on_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the right running board.
                case R.id.new_car_right_on_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_right_on_12.setVisibility(View.GONE);
                            new_car_right_off_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right running board.
                case R.id.new_car_right_off_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (RH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_right_off_12.setVisibility(View.GONE);
                            new_car_right_on_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left outer A pillar.
                case R.id.new_car_left_on_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_16.setVisibility(View.GONE);
                            new_car_left_off_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left outer A pillar. Its literal must stay identical to the
                // case above.
                case R.id.new_car_left_off_16:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR A (OUTER, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_16.setVisibility(View.GONE);
                            new_car_left_on_16.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left front window glass.
                case R.id.new_car_left_on_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_14.setVisibility(View.GONE);
                            new_car_left_off_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left front window glass.
                case R.id.new_car_left_off_14:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDOW (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_14.setVisibility(View.GONE);
                            new_car_left_on_14.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the left B pillar. Here the select case comes first, which has
                // no effect on behaviour.
                case R.id.new_car_left_off_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_13.setVisibility(View.GONE);
                            new_car_left_on_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left B pillar.
                case R.id.new_car_left_on_13:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PILLAR B (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_13.setVisibility(View.GONE);
                            new_car_left_off_13.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left running board.
                case R.id.new_car_left_on_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_12.setVisibility(View.GONE);
                            new_car_left_off_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left running board.
                case R.id.new_car_left_off_12:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("RUN BOARD (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_12.setVisibility(View.GONE);
                            new_car_left_on_12.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left front door panel.
                case R.id.new_car_left_off_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_23.setVisibility(View.GONE);
                            new_car_left_on_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the left front door panel.
                case R.id.new_car_left_on_23:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, DOOR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_23.setVisibility(View.GONE);
                            new_car_left_off_23.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the back door panel on the back view. The literal includes the
                // bracketed word exactly as written.
                case R.id.new_car_back_off_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, BACK DOOR (DICKEY)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_7.setVisibility(View.GONE);
                        new_car_back_on_7.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the back door panel.
                case R.id.new_car_back_on_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, BACK DOOR (DICKEY)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_7.setVisibility(View.GONE);
                        new_car_back_off_7.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the front windscreen. "(FR)" separates it from the rear
                // windscreen cases.
                case R.id.new_car_front_off_1:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        // This and the following front cases show the on image before hiding the
                        // off one. Both changes are applied in the same click, so the order is not
                        // visible.
                        new_car_front_on_1.setVisibility(View.VISIBLE);
                        new_car_front_off_1.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the front windscreen.
                case R.id.new_car_front_on_1:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_1.setVisibility(View.GONE);
                        new_car_front_off_1.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the outer front windscreen panel. It matches a different name
                // from the windscreen glass, so the two can be selected independently.
                case R.id.new_car_front_off_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, WINDSHIELD (OUTER, FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_2.setVisibility(View.VISIBLE);
                        new_car_front_off_2.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the outer front windscreen panel.
                case R.id.new_car_front_on_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("PANEL ASSY, WINDSHIELD (OUTER, FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_2.setVisibility(View.GONE);
                        new_car_front_off_2.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left fender.
                case R.id.new_car_left_off_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_19.setVisibility(View.GONE);
                            new_car_left_on_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left fender.
                case R.id.new_car_left_on_19:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("FENDER ASSY (LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_19.setVisibility(View.GONE);
                            new_car_left_off_19.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left front quarter glass.
                case R.id.new_car_left_off_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_left_off_18.setVisibility(View.GONE);
                            new_car_left_on_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left front quarter glass.
                case R.id.new_car_left_on_18:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, QTR (FR, LH)"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_left_on_18.setVisibility(View.GONE);
                            new_car_left_off_18.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right outside mirror. It uses the front 5 pair, while the
                // left mirror uses front 4.
                case R.id.new_car_front_off_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_5.setVisibility(View.VISIBLE);
                        new_car_front_off_5.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the right outside mirror.
                case R.id.new_car_front_on_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MIRROR ASSY, OUT SIDE VIEW (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_5.setVisibility(View.GONE);
                        new_car_front_off_5.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the left headlamp. The bracketed text must match in full,
                // including the words before the side suffix.
                case R.id.new_car_front_off_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_6.setVisibility(View.VISIBLE);
                        new_car_front_off_6.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the left headlamp. Here the off image is shown before the on
                // image is hidden; both apply in the same click.
                case R.id.new_car_front_on_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_6.setVisibility(View.VISIBLE);
                        new_car_front_on_6.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the right headlamp, using the front 7 pair.
                case R.id.new_car_front_off_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_7.setVisibility(View.VISIBLE);
                        new_car_front_off_7.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the right headlamp.
                case R.id.new_car_front_on_7:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LAMP ASSY, HEAD (WITH MOTOR, RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_7.setVisibility(View.VISIBLE);
                        new_car_front_on_7.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the lower bumper grille.
                case R.id.new_car_front_off_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, BUMPER (LOWER)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_8.setVisibility(View.VISIBLE);
                        new_car_front_off_8.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the lower bumper grille.
                case R.id.new_car_front_on_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, BUMPER (LOWER)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_8.setVisibility(View.VISIBLE);
                        new_car_front_on_8.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the radiator grille.
                case R.id.new_car_front_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, RADIATOR"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_9.setVisibility(View.VISIBLE);
                        new_car_front_off_9.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the radiator grille.
                case R.id.new_car_front_on_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GRILLE, RADIATOR"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_off_9.setVisibility(View.VISIBLE);
                        new_car_front_on_9.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Back tyres. One tyre entry drives both back images, 10 and 11, and all four
                // views swap together, so tapping either tyre marks both as selected.
                case R.id.new_car_back_off_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_back_off_10.setVisibility(View.GONE);
                            new_car_back_on_10.setVisibility(View.VISIBLE);
                            new_car_back_off_11.setVisibility(View.GONE);
                            new_car_back_on_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select from the back 11 image. It does the same work as the case above, so
                // either tyre can start a selection.
                case R.id.new_car_back_off_11:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_back_off_10.setVisibility(View.GONE);
                            new_car_back_on_10.setVisibility(View.VISIBLE);
                            new_car_back_off_11.setVisibility(View.GONE);
                            new_car_back_on_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the back 10 image. It restores both back off images, so the tyre
                // pairs never show opposite states.
                case R.id.new_car_back_on_10:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_back_on_10.setVisibility(View.GONE);
                            new_car_back_off_10.setVisibility(View.VISIBLE);
                            new_car_back_on_11.setVisibility(View.GONE);
                            new_car_back_off_11.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect from the back 11 image. It swaps the same four views as the case above,
                // in a different order that is not visible within one click.
                case R.id.new_car_back_on_11:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TYRE, TUBELESS"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_back_on_11.setVisibility(View.GONE);
                            new_car_back_off_11.setVisibility(View.VISIBLE);
                            new_car_back_on_10.setVisibility(View.GONE);
                            new_car_back_off_10.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the front bumper cover. "(FR)" separates it from the rear bumper
                // cover cases.
                case R.id.new_car_front_off_10:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_front_on_10.setVisibility(View.VISIBLE);
                        new_car_front_off_10.setVisibility(View.GONE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
                // Deselect path for the front bumper cover.
                case R.id.new_car_front_on_10:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (FR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_front_on_10.setVisibility(View.GONE);
                        new_car_front_off_10.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the boot lock, on the back 1 pair.
                case R.id.new_car_back_off_1:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LOCK ASSY, DICKEY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(true);
                            onbbvalues(i);
                            new_car_back_off_1.setVisibility(View.GONE);
                            new_car_back_on_1.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Deselect path for the boot lock.
                case R.id.new_car_back_on_1:
                    for(int i = 0; i<bb.size(); i++)
                    {
                        if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("LOCK ASSY, DICKEY"))
                        {
                            for(int j=0; j<collisionlist.size(); j++)
                            {
                                for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                                {
                                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                    {
                                        collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                    }
                                }
                            }
                            bb.get(i).setShouldshow(false);
                            offbbvalues(i);
                            new_car_back_on_1.setVisibility(View.GONE);
                            new_car_back_off_1.setVisibility(View.VISIBLE);
                        }
                    }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the tail pipe.
                case R.id.new_car_back_off_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL PIPE"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_2.setVisibility(View.GONE);
                        new_car_back_on_2.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the tail pipe.
                case R.id.new_car_back_on_2:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL PIPE"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_2.setVisibility(View.GONE);
                        new_car_back_off_2.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the rear windscreen, on the back 3 pair.
                case R.id.new_car_back_off_3:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_3.setVisibility(View.GONE);
                        new_car_back_on_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the rear windscreen.
                case R.id.new_car_back_on_3:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_3.setVisibility(View.GONE);
                        new_car_back_off_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                case R.id.new_car_back_on_4:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_3.setVisibility(View.GONE);
                        new_car_back_off_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                case R.id.new_car_back_off_4:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("GLASS, WINDSHIELD (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_3.setVisibility(View.GONE);
                        new_car_back_on_3.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Select path for the right tail lamp, on the back 5 pair.
                case R.id.new_car_back_off_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_5.setVisibility(View.GONE);
                        new_car_back_on_5.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Deselect path for the right tail lamp.
                case R.id.new_car_back_on_5:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (RH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_5.setVisibility(View.GONE);
                        new_car_back_off_5.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Select path for the left tail lamp, on the back 6 pair. It differs from the
                // right one only by the side suffix.
                case R.id.new_car_back_off_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_6.setVisibility(View.GONE);
                        new_car_back_on_6.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the left tail lamp.
                case R.id.new_car_back_on_6:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("TAIL LAMP ASSY (LH)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_6.setVisibility(View.GONE);
                        new_car_back_off_6.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;

                // Select path for the rear bumper cover.
                case R.id.new_car_back_off_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_8.setVisibility(View.GONE);
                        new_car_back_on_8.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the rear bumper cover.
                case R.id.new_car_back_on_8:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("COVER BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_8.setVisibility(View.GONE);
                        new_car_back_off_8.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;



                // Select path for the rear bumper moulding. Its name differs from the rear bumper
                // cover, so the two select independently.
                case R.id.new_car_back_off_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(true);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(true);
                        onbbvalues(i);
                        new_car_back_off_9.setVisibility(View.GONE);
                        new_car_back_on_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;


                // Deselect path for the rear bumper moulding.
                case R.id.new_car_back_on_9:
                    for(int i = 0; i<bb.size(); i++)
                {
                    if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase("MOULDING, BUMPER (RR)"))
                    {
                        for(int j=0; j<collisionlist.size(); j++)
                        {
                            for(int k=0; k<collisionlist.get(j).getPServices().size(); k++)
                            {
                                if(bb.get(i).getNewresult().get(0).getPartName().equalsIgnoreCase(collisionlist.get(j).getPServices().get(k).getPartName()))
                                {
                                    collisionlist.get(j).getPServices().get(k).setShouldShow(false);
                                }
                            }
                        }
                        bb.get(i).setShouldshow(false);
                        offbbvalues(i);
                        new_car_back_on_9.setVisibility(View.GONE);
                        new_car_back_off_9.setVisibility(View.VISIBLE);
                    }
                }
                    colsadapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    /**
     * Static, so it outlives any one fragment and holds whichever adapter was last assigned. Every
     * case in onClick calls it, so it must be assigned before the first tap on a part image.
     */
    static carpartdetailsfragment1.collisionadapter colsadapter;
    /**
     * Created once per process and shared by every instance, so selections persist while the
     * process lives. ArrayList is not synchronized, so changes should happen on the main thread,
     * where click handlers read it. Each element must have a non-empty getNewresult() for the name
     * checks in onClick.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();

    /**
     * Results whose PServices lists onClick scans for matching part names. Each PServices list
     * must be non-null, because its size is read on every match.
     */
    static ArrayList<Result> collisionlist = new ArrayList<>();

}
