/*
 * Lists calendar events in a RecyclerView and lets each row edit, open or delete its event in the
 * device calendar. Each bind sets the title and description and attaches four listeners that
 * capture the bound position. The edit dialog is prefilled from the item, and submit writes the
 * new text through Constants.get(context) before redrawing. Delete removes the event from the
 * calendar first and then from the local list. Taps on the row body go to
 * OnCalendarEventClickListener. Event ids and start dates are stored as strings and parsed to long
 * when used.
 */
package apps.autorox.co.adapters;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.models.Bookappointment;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

public class BookAppointmentListAdapter extends RecyclerView.Adapter<BookAppointmentListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Rows in display order; the constructor creates the list empty, and delete removes entries
     * from it directly.
     */
    private ArrayList<Bookappointment> items;
    private OnCalendarEventClickListener listener;

    public BookAppointmentListAdapter(Fragment fragment, Context context, OnCalendarEventClickListener listener) {
        this.context = context;
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public BookAppointmentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_bookappointment_item, parent, false);
        return new BookAppointmentListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,  final int position) {
        // Concatenating with "" shows a null title as the text "null" rather than failing.
        holder.title.setText("" + items.get(position).getTitle());
        holder.description.setText("" + items.get(position).getDescription());
        try {
            // The background colour is serialised only for the debug log; the row's colour is not
            // changed.
            String json = new Gson().toJson(items.get(position).getBackGroundColor());
            Log.d("color", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listeners keep the bind-time position; notifyDataSetChanged after a delete rebinds
        // every row, so the captured positions are refreshed.
        holder.editevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets the layout's own drawable set the dialog's
                // visible shape.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.createcalendareventview);
                TextView createtitle =(TextView) dialog.findViewById(R.id.pageTitle);
                createtitle.setText("Edit Calendar Event");
                final EditText title = (EditText) dialog.findViewById(R.id.title);
                title.setText(items.get(position).getTitle());
                final EditText description = (EditText) dialog.findViewById(R.id.description);
                description.setText(items.get(position).getDescription());
                final TextView submitEvent = (TextView) dialog.findViewById(R.id.submitevent);
                description.setTypeface(FontUtils.getInfinity());
                submitEvent.setTypeface(FontUtils.getInfinity());
                title.setTypeface(FontUtils.getInfinity());
                submitEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getEventId must hold a numeric string, or Long.parseLong throws
                        // NumberFormatException; the current text of both fields is written to the
                        // calendar.
                        Constants.get(context).editCalendarEvent(Long.parseLong(items.get(position).getEventId()),title.getText().toString(),description.getText().toString());
                        // Re-reads event instances for the app's calendar name; the result is not
                        // used in this method.
                        Constants.get(context).getCalendarInstances("Autorox");
                        // items is not updated with the edited text, so rebound rows show whatever
                        // items still holds.
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        holder.viewevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long startMillis = Long.parseLong(items.get(position).getStartDate());
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, startMillis);
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(builder.build());
                context.startActivity(intent);
            }
        });
        holder.deleteevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is deleted from the calendar provider before the local row is removed.
                Constants.get(context).deleteCalendarEvent(items.get(position).getEventId());
                items.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row index to the listener passed into the constructor.
                listener.onEventEdited(position);
            }
        });
        holder.title.setTypeface(FontUtils.getInfinity());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView viewevent;
        ImageView deleteevent;
        private ImageView editevent;
        private TextView title;
        private TextView description;
        private LinearLayout parentLayout;

        public MyViewHolder(View view) {
            super(view);
            viewevent =(ImageView)view.findViewById(R.id.viewevent);
            deleteevent =(ImageView)view.findViewById(R.id.deleteevent);
            editevent =(ImageView)view.findViewById(R.id.editevent);
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
        }
    }


    /**
     * Callback for taps on a row body, identified by adapter position.
     */
    public interface OnCalendarEventClickListener {
        void onEventEdited(int position);
    }

}
