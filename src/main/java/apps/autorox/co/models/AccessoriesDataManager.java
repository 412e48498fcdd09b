/*
 * Holds one shared, in-memory record of a vehicle's accessories check: odometer, fuel, battery
 * details and one string per accessory item. The record is created on the first getInstance call
 * and reused after that. Callers fill the public fields directly and call clearData to start a new
 * record.
 */
package apps.autorox.co.models;

import android.content.Context;

public class AccessoriesDataManager {

    public static AccessoriesDataManager instance;

    public Context context;
    public int id;
    /**
     * Every field starts at 0 or an empty string, so readers never see null unless a caller
     * assigns it.
     */
    public int odometer = 0 ;
    public String fuelMeter = "";
    public String batterySerialNo = "";
    public String allValuablesRemovedString = "";

    public String batteryName = "";
    public String remote = "";
    public String lighter = "";
    public String alloywheel = "";
    public String autoCop = "";
    public String stereoRemotePanel = "";
    public String cdMagazine = "";
    public String notes = "";
    public String toolkit = "";
    public String spareWheel = "";
    public String jack = "";
    public String mudFlap = "";
    public String wheelCap = "";
    public String antenna = "";
    public String auxcable = "";
    public String cd = "";
    public String charger = "";
    public String dashboardidol = "";
    public String mats = "";
    public String pendrive = "";
    public String perfume = "";
    public String reflector = "";
    public String seatcovers = "";

    private AccessoriesDataManager(Context context){
        this.context = context;
    }

    public static AccessoriesDataManager getInstance(Context context){
        // Creates the instance only on the first call. The context passed then is kept, and later
        // arguments are ignored.
        if(instance == null){
            instance = new AccessoriesDataManager(context);
        }
        return instance;
    }

    /**
     * Resets every accessory field to its starting value but leaves id and context untouched.
     */
    public void clearData(){
        odometer = 0;
        fuelMeter = "";
        batterySerialNo = "";
        allValuablesRemovedString = "";
        batteryName = "";
        remote = "";
        lighter = "";
        alloywheel = "";
        autoCop = "";
        stereoRemotePanel = "";
        cdMagazine = "";
        notes = "";
        toolkit = "";
        spareWheel = "";
        jack = "";
        mudFlap = "";
        wheelCap = "";
        antenna = "";
        auxcable = "";
        cd = "";
        charger = "";
        dashboardidol = "";
        mats = "";
        pendrive = "";
        perfume = "";
        reflector = "";
        seatcovers = "";
    }
    
}
