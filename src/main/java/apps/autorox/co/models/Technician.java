package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getTechnicians: the workshop's technicians.
 */
public class Technician {

    @SerializedName("technician")
    @Expose
    private List<TechnicianDetails> technician = null;

    public List<TechnicianDetails> getTechnician() {
        return technician;
    }

    public void setTechnician(List<TechnicianDetails> technician) {
        this.technician = technician;
    }

    public static class TechnicianDetails {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("alternativeMobileNo")
        @Expose
        private String alternativeMobileNo;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("experience")
        @Expose
        private String experience;
        @SerializedName("expertise")
        @Expose
        private String expertise;
        @SerializedName("designation")
        @Expose
        private String designation;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("rating")
        @Expose
        private String rating;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getAlternativeMobileNo() {
            return alternativeMobileNo;
        }

        public void setAlternativeMobileNo(String alternativeMobileNo) {
            this.alternativeMobileNo = alternativeMobileNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getExpertise() {
            return expertise;
        }

        public void setExpertise(String expertise) {
            this.expertise = expertise;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }
    }
}
