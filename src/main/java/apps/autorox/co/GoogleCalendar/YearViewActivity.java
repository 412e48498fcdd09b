/*
 * Shows a swipeable pager of per-year fragments and keeps a header text view in step with the
 * selected page, mapping each pager position to a year by adding it to 2010.
 */
package apps.autorox.co.GoogleCalendar;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import apps.autorox.co.R;

public class YearViewActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_view);

        final ViewPager viewPager = findViewById(R.id.yearviewpager);
        final TextView yeartextView = findViewById(R.id.yeartextview);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Position is an offset from 2010, so page 5 shows "2015"; concatenating with the
                // empty string turns the int into text.
                yeartextView.setText(""+(2010+position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        YearPageAdapter yearPageAdapter = new YearPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(yearPageAdapter);
    }



    class YearPageAdapter extends FragmentStatePagerAdapter {
        public YearPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new YearFragment for its year; the state adapter can drop
            // off-screen fragments and rebuild them later through this call.
            return YearFragment.newInstance(2010+position);
        }

        @Override
        public int getCount() {
            // Thirty pages give positions 0 to 29, that is, years 2010 through 2039.
            return 30;
        }
    }
}
