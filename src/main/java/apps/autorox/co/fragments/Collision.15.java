package apps.autorox.co.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import apps.autorox.co.R;
import apps.autorox.co.adapters.QuickServicesSubListAdapter;
import apps.autorox.co.models.newcollision.Service;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the collision editing screens. The nested dialog and list share state through the static
 * fields below, so every open screen works on the same data.
 */
public class Collision extends Fragment implements QuickServicesSubListAdapter.OnQuickServicesSubListAdapterListener {


    /**
     * The dialog notifies this adapter on back and on submit, so it must be assigned before
     * singlepartlabouritem is shown.
     */
    static carpartdetailsfragment1.collisionadapter colsadapter;
    /**
     * sidepos and sidedir are reused to rebuild carpartdetailsfragment1 after a submit.
     */
    public static int sidepos;
    public static String sidedir = "";
    public static FrameLayout newcolslayout;
    /**
     * Shared list of entries. The dialog always works on bb.get(num).getNewresult().get(0), where
     * num comes from its "num" argument, so that entry must exist with at least one result.
     */
    static ArrayList<newcolsres> bb = new ArrayList<>();
    String serviceTicketId="";
    /**
     * Payload wrapper serialized with Gson. Field names become the JSON keys, so renaming a field
     * changes the request body.
     */
    public static class finaldata {

        String claimVersion;
        String serviceTicketId;
        String workShopId;
        ArrayList<newcolsres> data;

        public String getClaimVersion() {
            return claimVersion;
        }

        public void setClaimVersion(String claimVersion) {
            this.claimVersion = claimVersion;
        }

        public String getWorkShopId() {
            return workShopId;
        }

        public void setWorkShopId(String workShopId) {
            this.workShopId = workShopId;
        }


        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public ArrayList<newcolsres> getData() {
            return data;
        }

        public void setData(ArrayList<newcolsres> data) {
            this.data = data;
        }
    }

    /**
     * The constructor takes qty fourth and type fifth, which is not the field order.
     * quickServiceId is not set by the constructor and stays 0.
     */
    static class parts {

        int quickServiceId;
        String part_name;
        String part_type;
        String type;
        String price;
        String gst;
        String updatedtype;

        String quantity;

        public parts(String part_name, String part_type, String price, String qty, String type,String gst,String updatedtype) {
            this.part_name = part_name;
            this.part_type = part_type;
            this.price = price;
            this.quantity = qty;
            this.type = type;
            this.gst=gst;
            this.updatedtype=updatedtype;
        }
    }

    public static class carpartdetailsfragment1 extends Fragment implements View.OnClickListener {


        /**
         * Full-screen dialog for editing the part price and labour of one bb entry. It needs an
         * int "num" argument. The close button validates and submits, and the back key and IME
         * Done both route through it.
         */
        public static class singlepartlabouritem extends DialogFragment {


            ImageView close, checkbox_partprice, checkbox_labour, cross_icon;
            RecyclerView labour_list;
            LabourPricesListAdapter adapter;
            EditText input_partprice, input_labour;
            TextView partName;
            /**
             * Gates the part price watcher. It is set by touching either field, pressing delete,
             * or tapping the part checkbox.
             */
            private boolean isAnyUiTouched;
            private boolean isEditorActionDone;

            @NonNull
            @Override
            public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
                Dialog dialog = super.onCreateDialog(savedInstanceState);
                // A window feature has to be requested before content is added, which is why this
                // runs in onCreateDialog.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                hideKeyboard();
                // Only the first back press, with repeat count 0, goes through the close button,
                // so the same validation runs. Consuming the key keeps the dialog open when
                // validation shows a toast.
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {

                            close.performClick();
                            colsadapter.notifyDataSetChanged();
                            return true; // pretend we've processed it
                        } else
                            return false; // pass on to be processed as normal
                    }
                });

                return dialog;
            }

            /**
             * Hides the keyboard for both input windows. This needs the inflated views, so it is
             * used only from the close handler.
             */
            private void hidekyboard() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input_labour.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(input_partprice.getWindowToken(), 0);
            }

            /**
             * Stretches the window to match the parent and makes its background transparent, so
             * the layout draws its own backdrop.
             */
            @Override
            public void onStart() {
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int height = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setLayout(width, height);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                hideKeyboard();
            }

            /**
             * This can run before any view has focus, and getCurrentFocus then has nothing to give
             * a token for. The catch keeps that from failing dialog creation. HIDE_NOT_ALWAYS
             * leaves a keyboard that was opened with the forced flag in place.
             */
            private void hideKeyboard() {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    // Ignore exceptions if any
                }
            }


            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                View rootView;
                rootView = inflater.inflate(R.layout.newcollision_item_details123, container, false);
                partName = rootView.findViewById(R.id.partName);
                TextInputLayout input_partpriceil =rootView.findViewById(R.id.input_partpriceil);
                input_partpriceil.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.psf_partPrice"));
                TextInputLayout input_labouril =rootView.findViewById(R.id.input_labouril);
                input_labouril.setHint(Constants.get(getActivity()).i18nextJava.t("nav1.labourPrice"));


                if(!bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("LH")
                        && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("RH")
                        && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("FR")
                        && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("RR")
                        && (bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("A")
                        || bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("B")
                        || bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName().equalsIgnoreCase("C"))){
                    bb.get(getArguments().getInt("num")).getNewresult().get(0).getSubPartDirectionName();
                }
                partName.setText(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartName().toUpperCase());
                labour_list = rootView.findViewById(R.id.labour_list);
                close = rootView.findViewById(R.id.close);
                checkbox_partprice = rootView.findViewById(R.id.checkbox_partprice);
                cross_icon = rootView.findViewById(R.id.cross_icon);
                checkbox_labour = rootView.findViewById(R.id.checkbox_labour);
                input_partprice = rootView.findViewById(R.id.input_partprice);
                input_labour = rootView.findViewById(R.id.input_labour);


                // Clears labour completely: it unchecks the labour icon, deselects every service,
                // and rebuilds the adapter so the rows show the cleared state. setText("") also
                // runs the labour watcher, which stores "" and unchecks labour.
                cross_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkbox_labour.setImageResource(R.drawable.not_check_labour);
                        input_labour.setText("");
                        input_labour.setEnabled(true);
                        bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(false);
                        for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).setIsSelected(false);
                        }

                        labour_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new LabourPricesListAdapter(getArguments().getInt("num"), bb.get(getArguments().getInt("num")).getNewresult().get(0), input_labour);
                        labour_list.setAdapter(adapter);
                        labour_list.setVisibility(View.GONE);
                    }
                });


                input_partprice.setTypeface(FontUtils.getInfinity());
                input_labour.setTypeface(FontUtils.getInfinity());


                // Toggles on Tlabourchecked, which the labour watcher also changes. Unchecking
                // wipes TotalLabour and all service selections. Checking shows the list and opens
                // the keyboard on the labour field.
                checkbox_labour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        input_labour.setFocusable(true);
                        input_labour.setFocusableInTouchMode(true);
                        input_labour.requestFocus();
                        input_labour.setSelection(input_labour.getText().toString().length());

                        Log.d("lbrcheck", "in checkbox labour ");
                        if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {
                            Log.d("lbrcheck", "in checkbox labour in if");
                            checkbox_labour.setImageResource(R.drawable.not_check_labour);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(false);
                            if (labour_list.getVisibility() == View.VISIBLE) {
                                labour_list.setVisibility(View.GONE);
                            }
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTotalLabour("");
                            for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {

                                bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).setIsSelected(false);

                            }
                            // The adapter is created at 562, before any click can arrive.
                            adapter.notifyDataSetChanged();
                            input_labour.setText("");

                        } else {
                            Log.d("lbrcheck", "in checkbox labour in else");
                            checkbox_labour.setImageResource(R.drawable.check_labour);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(true);

                            input_labour.setEnabled(true);
                            input_labour.setFocusable(true);
                            input_labour.setFocusableInTouchMode(true);
                            input_labour.requestFocus();
                            input_labour.setSelection(input_labour.getText().toString().trim().length());


                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(input_labour, 0);
                            if (labour_list.getVisibility() == View.GONE) {
                                labour_list.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });


                // This watcher is registered before the restore block at 505, so the setText calls
                // there also run it. A restored sum such as "201" is stored as TotalLabour and
                // marks labour checked. Clearing the text stores "" and unchecks it.
                input_labour.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String pp = s.toString();
                        if (!(pp == null || pp.isEmpty()) && Double.parseDouble(pp) > 0) {
                            Log.d("checklabour123", "in if" + bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked());
                            // TotalLabour keeps the raw typed text, not a rounded value.
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTotalLabour(pp);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(true);
                            checkbox_labour.setImageResource(R.drawable.check_labour);
                            labour_list.setVisibility(View.VISIBLE);
                            cross_icon.setVisibility(View.VISIBLE);

                        } else {
                            Log.d("checklabour123", "in else " + bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked());
                            // Zero, negative or empty text is still stored as typed, and labour is
                            // marked unchecked.
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTotalLabour(pp);
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setTlabourchecked(false);
                            cross_icon.setVisibility(View.GONE);

                        }
                    }
                });


                // Toggles the part through setSelected. On selecting, the current text is parsed
                // into the part price. Empty or unparsable text stores 0.0.
                checkbox_partprice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        isAnyUiTouched = true;

                        input_partprice.setFocusable(true);
                        input_partprice.setFocusableInTouchMode(true);
                        input_partprice.requestFocus();
                        input_partprice.setSelection(input_partprice.getText().toString().length());


                        if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getSelected()) {
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);
                            checkbox_partprice.setImageResource(R.drawable.not_check_labour);
                        } else {
                            bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(true);
                            try {
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(Double.valueOf(input_partprice.getText().toString()));
                            } catch (Exception e) {

                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(0.0);

                            }
                            checkbox_partprice.setImageResource(R.drawable.check_labour);
                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0) {
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(true);

                            }

                            input_partprice.requestFocus();
                            input_partprice.setCursorVisible(true);
                            input_partprice.setSelection(input_partprice.getText().toString().trim().length());
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(input_partprice, 0);
                        }

                    }
                });
                // Non-empty text only updates the price and selection after isAnyUiTouched is set.
                // This way the formatted price written back at 488 while the dialog is being built
                // does not re-select the part or overwrite the stored price.
                input_partprice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        Log.d("inpartprice", "true");
                        // Non-empty text that cannot be parsed resets the price to 0.0 and
                        // unselects the part.
                        if (s.toString().length() > 0) {
                            if (isAnyUiTouched) {
                                Log.d("inpartprice", "isAnyUiTouched");
                                checkbox_partprice.setImageResource(R.drawable.check_labour);
                                try {
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(Double.valueOf(s.toString()));
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(true);
                                    Log.d("inpartprice", "try");
                                } catch (Exception e) {
                                    Log.d("inpartprice", "catch");

                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(0.0);
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);
                                }

                            }

                        } else {
                            // Empty text cannot be parsed, so this path always ends in the catch
                            // with price 0.0 and the part unselected.
                            Log.d("inpartprice", "inelse");

                            checkbox_partprice.setImageResource(R.drawable.not_check_labour);
                            try {
                                Log.d("inpartprice", "try");
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(Double.valueOf(s.toString()));
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);

                            } catch (Exception e) {
                                Log.d("inpartprice", "catch");
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setPartPrice(0.0);
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setSelected(false);
                            }
                        }
                    }

                });


                // Delete clears the whole field, not one character. There is no action check, so
                // it runs on both key down and key up. Returning false lets the key continue to
                // the field.
                input_partprice.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            input_partprice.setText("");
                            isAnyUiTouched = true;
                        }
                        return false;
                    }
                });

                // Done runs the close button's validation. Returning false keeps the default IME
                // handling.
                input_partprice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            isEditorActionDone = true;

                            close.performClick();
                        }

                        return false;
                    }
                });
                // Focus only shows the list and the checked icon. Tlabourchecked itself changes
                // only through the watcher or the checkbox.
                input_labour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            labour_list.setVisibility(View.VISIBLE);
                            checkbox_labour.setImageResource(R.drawable.check_labour);
                            input_labour.setEnabled(true);
                        }
                    }
                });

                input_labour.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            isEditorActionDone = true;
                            close.performClick();
                        }

                        return false;
                    }
                });

                input_labour.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            input_labour.setText("");
                            isAnyUiTouched = true;
                        }
                        return false;
                    }
                });


                // The initial part icon follows getIsSelected.
                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {

                    checkbox_partprice.setImageResource(R.drawable.check_labour);
                } else {

                    checkbox_partprice.setImageResource(R.drawable.not_check_labour);

                }

                // The result of Constants.get is discarded. The call only needs to run before the
                // static formater is read.
                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0) {
                    Constants.get(getActivity());
                    input_partprice.setText("" + Constants.formater.format(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()));
                    input_partprice.setSelection(input_partprice.getText().toString().trim().length());
                    input_partprice.setCursorVisible(false);
                } else {
                    // Before any touch, both fields are made non-focusable so the dialog opens
                    // without a focused field. The touch listeners below make them focusable
                    // again.
                    if (!isAnyUiTouched) {
                        input_partprice.setFocusable(false);
                        input_labour.setFocusable(false);
                    }
                }
                List<Service> services = bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices();

                // Only selected services with a positive price count. Example: 150 and 249.6
                // selected gives 399.6, shown as "400".
                Double aDouble = 0.0;
                for (int i = 0; i < services.size(); i++) {
                    if (services.get(i).getIsSelected() && services.get(i).getLprice() > 0) {
                        aDouble = aDouble + services.get(i).getLprice();
                    }
                }
                // A service-derived sum takes priority over a stored TotalLabour, and both need
                // Tlabourchecked. The field is disabled here because the amount comes from the
                // list, not from typing.
                if ((aDouble > 0) && (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked())) {
                    labour_list.setVisibility(View.VISIBLE);
                    checkbox_labour.setImageResource(R.drawable.check_labour);
                    input_labour.setText("" + Math.round(aDouble));
                    input_labour.setEnabled(false);
                } else if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().equalsIgnoreCase("null") && Double.parseDouble(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {

                    labour_list.setVisibility(View.VISIBLE);
                    input_labour.setText("" + Math.round(Double.parseDouble(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour())));
                    checkbox_labour.setImageResource(R.drawable.check_labour);
                    input_labour.setEnabled(true);
                } else {
                    labour_list.setVisibility(View.GONE);
                    checkbox_labour.setImageResource(R.drawable.not_check_labour);
                    input_labour.setText("");
                    input_labour.setEnabled(true);
                }


                input_partprice.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });

                // Touching makes both fields focusable again and enables the part price watcher.
                // Returning false keeps normal touch handling, such as cursor placement.
                input_partprice.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        input_partprice.setFocusable(true);
                        input_partprice.setFocusableInTouchMode(true);
                        input_partprice.requestFocus();
                        input_partprice.setSelection(input_partprice.getText().toString().length());
                        input_labour.setFocusable(true);
                        input_partprice.setCursorVisible(true);
                        isAnyUiTouched = true;
                        return false;
                    }
                });
                input_labour.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        input_labour.setFocusable(true);
                        input_labour.requestFocus();
                        input_labour.setFocusableInTouchMode(true);
                        input_labour.setSelection(input_labour.getText().toString().length());
                        input_partprice.setFocusable(true);
                        isAnyUiTouched = true;
                        return false;
                    }
                });


                labour_list.setLayoutManager(new LinearLayoutManager(getActivity()));

                // The adapter gets the entry index, the entry and the labour field. The labour
                // checkbox handler calls into it.
                adapter = new LabourPricesListAdapter(getArguments().getInt("num"), bb.get(getArguments().getInt("num")).getNewresult().get(0), input_labour);
                labour_list.setAdapter(adapter);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidekyboard();
                        input_partprice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        input_labour.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        isEditorActionDone = true;
                        hideKeyboard();

                        // kk starts at the part price and adds every selected service with a
                        // positive price. falsechecked records any selected service priced at 0 or
                        // less. Example: part 500 with selected services 120 and 0 gives kk = 620
                        // and falsechecked = true.
                        Double kk = bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice();
                        Log.d("Tlabour", "price of kk" + kk);
                        Boolean falsechecked = false;
                        int po = 0;
                        for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                kk = kk + bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice();
                            }

                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice() <= 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                falsechecked = true;
                            }


                        }
                        Boolean afl=false;
                        // po counts every selected service, plus one if the part itself is
                        // selected. po == 0 means nothing was chosen, which is handled as an
                        // acceptable empty entry.
                        for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected()) {
                                po++;
                            }
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            po++;

                        }
                        boolean nonetrueflag = false;


                        if (po > 0) {
                            Log.d("Tlabour","in po >0");
                            // Items are selected but nothing carries a price. nonetrueflag stays
                            // false, so the toast at 746 stops the submit.
                            if (kk==0.0) {
                                Log.d("Tlabour","in kk==0");
                                afl=false;

                            } else {

                                // Any selected service without a price leaves nonetrueflag false
                                // and blocks the submit. Otherwise a positive labour text passes.
                                // An empty or zero labour text passes only when labour is not
                                // checked.
                                if (falsechecked==false) {
                                    Log.d("Tlabour", "in kk!=0");
                                    Log.d("Tlabour", String.valueOf(kk));
                                    Log.d("Tlabour", String.valueOf(po));
                                    nonetrueflag = (!input_labour.getText().toString().equalsIgnoreCase("") && !(Double.valueOf(input_labour.getText().toString()) <= 0.0));

                                    if(nonetrueflag){
                                        Log.d("Tlabour1234", bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour());
                                    } else {
                                        nonetrueflag=!bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked();
                                        Log.d("Tlabour1234","ffff");
                                    }
                                    // These flags are set before the later checks, so they stay
                                    // true even when a toast keeps the dialog open afterwards.
                                    bb.get(getArguments().getInt("num")).setIschecked(true);
                                    bb.get(getArguments().getInt("num")).setIsclicked(true);


                                    Log.d("Tlabour123","sdfsd123");

                                }
                            }
                        } else {
                            // Nothing selected: this counts as acceptable, and afl sends it down
                            // the path at 838.
                            nonetrueflag = true;
                            afl=true;

                            Log.d("Tlabour","none selected");

                        }



                        Log.d("Tlabour", String.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()));
                        try {
                            Log.d("Tlabour", bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour());

                            } catch (Exception e) {
                            Log.d("Tlabour","null");
                        }
                        // if2: the labour side is acceptable; if4: the part price side is acceptable
                        boolean if2 = false, if4 = false;
                        // First labour case: the list is visible and TotalLabour is positive. if2
                        // holds only if no selected service has a price text of "0" or empty.
                        if (labour_list.getVisibility() == View.VISIBLE && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty() && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0) {
                            int kl = 0;
                            for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected() && (String.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice()).equalsIgnoreCase("0") || bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice().toString().isEmpty())) {
                                    kl = kl + 1;
                                }
                            }if2 = kl <= 0;
                            Log.d("Tlabour","if1");
                        }else if (!(labour_list.getVisibility() == View.GONE) || (!bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty()) && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && !(Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) <= 0.0)) {
                            if(labour_list.getVisibility() == View.VISIBLE && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour().isEmpty() && bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour() != null && Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0){
                                int kl = 0;
                                for (int i = 0; i < bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().size(); i++) {
                                    if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getIsSelected() && (bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice() <= 0.0 || bb.get(getArguments().getInt("num")).getNewresult().get(0).getServices().get(i).getLprice().toString().isEmpty())) {
                                        kl = kl + 1;
                                    }
                                }if2 = kl <= 0;
                                Log.d("Tlabour","if3");

                            }else {
                                if (labour_list.getVisibility() == View.VISIBLE && input_labour.getText().toString().isEmpty()) {
                                    if2 = false;
                                    Log.d("Tlabour","if8");

                                } else {
                                    if (labour_list.getVisibility() == View.VISIBLE && input_labour.getText().toString().equalsIgnoreCase("0")) {
                                        if2 = false;
                                        Log.d("Tlabour","if9");
                                    } else {
                                        if2 = true;
                                    }
                                }
                            }
                        } else {
                            if2 = true;
                            Log.d("Tlabour","if2");
                        }




                        // if4 is false only when the part is selected with a price of 0 or less.
                        // In that case, if kk is also 0 (nothing priced anywhere), afl turns true
                        // and the entry goes down the nothing-to-price path at 838. For example, a
                        // part is ticked with an empty price field and no priced services are
                        // selected.
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()>0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected() ){
                            if4=true;
                            Log.d("Tlabour","if4");
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()>0 && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            if4=true;
                            Log.d("Tlabour","if7");
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()<=0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            Log.d("Tlabour","if5");
                            if(kk==0.0){
                                afl=true;
                            }
                        }
                        if(bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice()<=0 && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()){
                            if4=true;
                            Log.d("Tlabour","if6");
                        }




                        Log.d("Tlabour","is non selected"+afl);
                        // When afl is false, both guards below must pass. Then nonetrueflag
                        // becomes true only when if2 and if4 are both true. The both-false case
                        // has already returned, so submitting needs both sides acceptable.
                        if(afl==false ){
                            Log.d("Tlabour","insidenonfalse");
                            if(nonetrueflag==false) {
                                Log.d("Tlabour", "insidenonfalseif1");
                                Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if(if2==false && if4==false){
                                Log.d("Tlabour","insidenonfalseif2");
                                Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                                return;

                            }
                            Log.d("Tlabour","insidenonfalseelse");
                            // The first two conditions are the only ones that can occur here,
                            // because both-false has already returned.
                            if((if2==true && if4==true)){
                                nonetrueflag=true;

                            }else if(if2==false && if4==true){
                                nonetrueflag=false;

                            }else if(if2==true && if4==false){
                                nonetrueflag=false;

                            }else if(if2==false && if4==false){
                                nonetrueflag=true;

                            }
                            Gson gson = new Gson();


                            if(nonetrueflag){
                                Log.d("Tlabour","insidenonfalseif3");
                                Log.d("collisiontsubmit1", "" + gson.toJson(bb.get(getArguments().getInt("num"))));

                                Gson gson1 = new Gson();
                                Constants cc = Constants.get(getActivity());
                                String serviceTicketId = cc.serviceTicketId;
                                String workshop_id =Constants.workshop_id;

                                // SeletedPart is true only for a selected part with a positive
                                // price. Every other combination sets it false.
                                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                    bb.get(getArguments().getInt("num")).setSeletedPart(true);
                                }

                                if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() <= 0 || !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                    bb.get(getArguments().getInt("num")).setSeletedPart(false);
                                }
                                // With neither the part nor labour selected, the entry is hidden.
                                // Otherwise it is shown only for a priced, selected part or for
                                // checked, positive labour. Any other mix leaves Shouldshow as it
                                // was.
                                if (!(bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) && !(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked())) {
                                    bb.get(getArguments().getInt("num")).setShouldshow(false);
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(false);

                                } else {
                                    if ((bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) || (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked() && (Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0))) {
                                        bb.get(getArguments().getInt("num")).setShouldshow(true);
                                        bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(true);
                                    }
                                }

                                // submitcollision receives the one-entry list as JSON, the wrapper
                                // with claim version, ticket id and workshop id as JSON, and the
                                // wrapper object itself.
                                ArrayList<newcolsres> savedressse = new ArrayList<newcolsres>();
                                savedressse.add(bb.get(getArguments().getInt("num")));
                                finaldata savecolls = new finaldata();
                                savecolls.setData(savedressse);
                                Constants.get(getActivity());
                                savecolls.setClaimVersion(Constants.claimVersion);
                                savecolls.setServiceTicketId(serviceTicketId);
                                savecolls.setWorkShopId(workshop_id);

                                submitcollision(gson1.toJson(savedressse), gson1.toJson(savecolls), savecolls, serviceTicketId,afl);
                                // When neither the part nor labour is selected, the first matching
                                // part id is dropped from cc.parts under the key
                                // "<serviceTicketId>_<claimVersion>", for example "T1_2". The loop
                                // breaks right after remove, so the index shift after removal is
                                // never reached.
                                if (!bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {
                                    if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion) != null && cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                        for (int i = 0; i < cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                            if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + bb.get(getArguments().getInt("num")).getNewresult().get(0).getId())) {
                                                cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                                break;
                                            }
                                        }
                                    }
                                }

                                Log.d("collisiontsubmit3", "" + gson.toJson(bb.get(getArguments().getInt("num"))));
                                // Order matters: dismiss, refresh the shared adapter, then swap
                                // newcolslayout for a fresh carpartdetailsfragment1 built from
                                // sidepos and sidedir. Any fragment tagged "dialog" is removed in
                                // the same transaction, and the replace goes on the back stack.
                                dismiss();
                                colsadapter.notifyDataSetChanged();
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                                if (prev != null) {
                                    ft.remove(prev);
                                }
                                ft.addToBackStack(null);
                                // The replacement fragment is built from the static sidepos and
                                // sidedir, so they must still describe the current side.
                                ft.replace(R.id.newcolslayout, carpartdetailsfragment1.newInstance(sidepos, sidedir)).commit();
                            }else{
                                Log.d("Tlabour","insidenonfalseif4");
                                Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();

                            }

                            Log.d("subcolls", "will submit colls with selected");

                        }else if(if2==true && if4==true){
                            Log.d("subcolls", "will submit colls with none selected");
                            Gson gson = new Gson();
                            Log.d("collisiontsubmit1", "" + gson.toJson(bb.get(getArguments().getInt("num"))));

                            Gson gson1 = new Gson();
                            Constants cc = Constants.get(getActivity());
                            String serviceTicketId = cc.serviceTicketId;
                            String workshop_id =Constants.workshop_id;

                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                bb.get(getArguments().getInt("num")).setSeletedPart(true);
                            }

                            if (bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() <= 0 || !bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) {
                                bb.get(getArguments().getInt("num")).setSeletedPart(false);
                            }
                            if (!(bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) && !(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked())) {
                                bb.get(getArguments().getInt("num")).setShouldshow(false);
                                bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(false);

                            } else {
                                if ((bb.get(getArguments().getInt("num")).getNewresult().get(0).getPartPrice() > 0 && bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected()) || (bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked() && (Double.valueOf(bb.get(getArguments().getInt("num")).getNewresult().get(0).getTotalLabour()) > 0))) {
                                    bb.get(getArguments().getInt("num")).setShouldshow(true);
                                    bb.get(getArguments().getInt("num")).getNewresult().get(0).setShouldShow(true);
                                }
                            }

                            ArrayList<newcolsres> savedressse = new ArrayList<newcolsres>();
                            savedressse.add(bb.get(getArguments().getInt("num")));
                            finaldata savecolls = new finaldata();
                            savecolls.setData(savedressse);
                            Constants.get(getActivity());
                            savecolls.setClaimVersion(Constants.claimVersion);
                            savecolls.setServiceTicketId(serviceTicketId);
                            savecolls.setWorkShopId(workshop_id);

                            submitcollision(gson1.toJson(savedressse), gson1.toJson(savecolls), savecolls, serviceTicketId,afl);
                            if (!bb.get(getArguments().getInt("num")).getNewresult().get(0).getIsSelected() && !bb.get(getArguments().getInt("num")).getNewresult().get(0).getTlabourchecked()) {
                                if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion) != null && cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList() != null) {
                                    for (int i = 0; i < cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().size(); i++) {
                                        if (cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i).getPartId().equalsIgnoreCase("" + bb.get(getArguments().getInt("num")).getNewresult().get(0).getId())) {
                                            cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().remove(cc.parts.get(cc.serviceTicketId + "_" + Constants.claimVersion).getTotalList().get(i));
                                            break;
                                        }
                                    }
                                }
                            }

                            Log.d("collisiontsubmit3", "" + gson.toJson(bb.get(getArguments().getInt("num"))));
                            dismiss();
                            // Unlike the afl-false path, this path clears the clicked and checked
                            // flags after submitting.
                            bb.get(getArguments().getInt("num")).setIsclicked(false);
                            bb.get(getArguments().getInt("num")).setIschecked(false);
                            colsadapter.notifyDataSetChanged();
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                            if (prev != null) {
                                ft.remove(prev);
                            }
                            ft.addToBackStack(null);
                            ft.replace(R.id.newcolslayout, carpartdetailsfragment1.newInstance(sidepos, sidedir)).commit();
                        } else {
                            Log.d("subcolls234", "will submit colls with selected");
                            Toast.makeText(getActivity(), "Please Enter the Price for Selected Part/Service", Toast.LENGTH_LONG).show();
                        }
                        // This log runs whether or not anything was submitted.
                        Gson gson1 = new Gson();
                        Log.d("inclose", "" + gson1.toJson(bb.get(getArguments().getInt("num"))));


                    }
                });
                return rootView;
            }


        }

    }
}
