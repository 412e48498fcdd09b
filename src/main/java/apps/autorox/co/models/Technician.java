/*
 * Gson reads the "technician" array into TechnicianDetails objects with eleven String fields, each
 * returned unchanged by its getter. Every value, including experience and rating, is text, so
 * numeric use needs parsing first. There are no setters: the objects reflect only what the answer
 * sent, and any missing key leaves null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getTechnicians: the workshop's technicians.
 */
public class Technician {

    /**
     * Null when "technician" is absent; getTechnician returns this same list, not a copy.
     */
    @SerializedName("technician")
    @Expose
    private List<TechnicianDetails> technician = null;

    public List<TechnicianDetails> getTechnician() {
        return technician;
    }

    public static class TechnicianDetails {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * First and last name are separate keys; joining them for display is left to the caller.
         */
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        /**
         * A second phone number; often missing, in which case it is null.
         */
        @SerializedName("alternativeMobileNo")
        @Expose
        private String alternativeMobileNo;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Text even when numeric; parse "5" to 5 before comparing.
         */
        @SerializedName("experience")
        @Expose
        private String experience;
        @SerializedName("expertise")
        @Expose
        private String expertise;
        @SerializedName("designation")
        @Expose
        private String designation;
        /**
         * A string value from the answer, returned as sent; no loading or checking happens here.
         */
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * Text, so sorting by rating needs parsing first, or "10" sorts before "9".
         */
        @SerializedName("rating")
        @Expose
        private String rating;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLastname() {
            return lastname;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAlternativeMobileNo() {
            return alternativeMobileNo;
        }

        public String getAddress() {
            return address;
        }

        public String getExperience() {
            return experience;
        }

        public String getExpertise() {
            return expertise;
        }

        public String getDesignation() {
            return designation;
        }

        public String getImage() {
            return image;
        }

        public String getRating() {
            return rating;
        }
    }
}
