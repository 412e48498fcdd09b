package apps.autorox.co.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.text.SpannableString;

import apps.autorox.co.models.WorkshopConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules in Constants that the jobs rest on: phone numbers with country codes, amounts in the
 * workshop's currency style, vehicle numbers split into their parts, and the range filter of number
 * fields. Robolectric because
 * Constants logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private Constants constants;
    private WorkshopConfiguration savedWorkconfig;
    private ArrayList<String> savedCountryCodes;

    @Before
    public void setUp() {
        constants = Constants.get(RuntimeEnvironment.getApplication());
        savedWorkconfig = Constants.workconfig;
        savedCountryCodes = new ArrayList<>(constants.countryCodes);
        Constants.workconfig = new WorkshopConfiguration();
    }

    @After
    public void tearDown() {
        Constants.workconfig = savedWorkconfig;
        constants.countryCodes.clear();
        constants.countryCodes.addAll(savedCountryCodes);
    }

    @Test
    public void adjustCountryCode_joinsIndiaWithoutSpaceAndOthersWithOne() {
        assertEquals("919876543210", constants.adjustCountryCode("+91", "9876543210"));
        assertEquals("968 91234567", constants.adjustCountryCode("+968", "91234567"));
        // Only "+91" itself is joined without a space.
        assertEquals("91 9876543210", constants.adjustCountryCode("91", "9876543210"));
    }

    @Test
    public void getCountryCodefromPhoneNumber_stripsTheWorkshopPhoneCodeOnlyFromTheFront() {
        Constants.workconfig.setCountryMasterPhoneCode("968");

        assertEquals("91234567", constants.getCountryCodefromPhoneNumber("96891234567"));
        assertEquals("91968123", constants.getCountryCodefromPhoneNumber("91968123"));
    }

    @Test
    public void getMobileNumberApartFromCountryCode_dropsAListedCodeWithOrWithoutPlus() {
        constants.countryCodes.addAll(Arrays.asList("+91", "+968"));

        assertEquals("91234567", constants.getMobileNumberApartFromCountryCode("+96891234567"));
        assertEquals("91234567", constants.getMobileNumberApartFromCountryCode("96891234567"));
        assertEquals("5551234", constants.getMobileNumberApartFromCountryCode("5551234"));
    }

    @Test
    public void currencyFormatBasedOnCountry_keepsIndianAndGulfAmountsAsTyped() {
        for (String country : Arrays.asList("IN", "OM", "KW")) {
            Constants.workconfig.setCountryCode(country);
            assertEquals(country, "1234.5", constants.currencyFormatBasedOnCountry("1 234.5"));
        }
    }

    @Test
    public void currencyFormatBasedOnCountry_usesUsStyleWithoutDollarElsewhere() {
        Constants.workconfig.setCountryCode("US");

        assertEquals("1,234.50", constants.currencyFormatBasedOnCountry("1,234.5"));
        assertEquals("-1,234.50", constants.currencyFormatBasedOnCountry("-1234.5"));
        // Text that is no number comes back as given, without spaces.
        assertEquals("n/a", constants.currencyFormatBasedOnCountry("n / a"));
    }

    @Test
    public void getVehicleInfoByNo_splitsLetterAndDigitRunsKeepingLeadingZeros() {
        assertEquals(Arrays.asList("TS", "09", "EA", "1234"), constants.getVehicleInfoByNo("TS 09-EA 1234"));
        assertEquals(Arrays.asList("MH", "12", "AB", "0007"), constants.getVehicleInfoByNo("MH12AB0007"));
        // A digit run too long for an int is kept as text.
        assertEquals(Arrays.asList("12345678901"), constants.getVehicleInfoByNo("12345678901"));
    }

    @Test
    public void inputFilterMinMax_judgesTheTextAsItWouldBeAfterTheEdit() {
        InputFilter years = new Constants.InputFilterMinMax(1, 99);
        // "10" selected whole and replaced by "5".
        assertNull(years.filter("5", 0, 1, new SpannableString("10"), 0, 2));
        // A third digit would make 105.
        assertEquals("", years.filter("5", 0, 1, new SpannableString("10"), 2, 2));
    }
}
