/*
 * Declares the app's backend HTTP contract for Retrofit. Each abstract method is one request: its
 * annotation gives the verb and relative path, its @Header, @Query, @Path, @Field and @Body
 * parameters fill the request, and its return type names the model the response is decoded into.
 * Retrofit generates the implementation at runtime, so the interface keeps no state and imposes no
 * call order. A Call result is a single-use request that the caller runs with execute or enqueue.
 * An Observable result needs an RxJava 3 call adapter and sends its request when subscribed. Most
 * methods take a token as the Authorization header, and several endpoints are reached through more
 * than one method.
 */
package apps.autorox.co.interfaces;

import apps.autorox.co.GoogleCalendar.EventInfo;
import apps.autorox.co.activities.SignInActivity;
import apps.autorox.co.activities.UpgradetoPremiumFragment1;
import apps.autorox.co.adapters.PartsListAdapter;
import apps.autorox.co.fragments.AddComplaintsActivity;
import apps.autorox.co.fragments.Collision;
import apps.autorox.co.fragments.VehicleRegistrationFragment;
import apps.autorox.co.fragments.claimdetails_partsservice;
import apps.autorox.co.models.Accessories;
import apps.autorox.co.models.AdvanceAmounts;
import apps.autorox.co.models.AllTaxList;
import apps.autorox.co.models.AmcMessage;
import apps.autorox.co.models.ApplicationSettings;
import apps.autorox.co.models.AppointmentResponse;
import apps.autorox.co.models.BankExample;
import apps.autorox.co.models.Battery;
import apps.autorox.co.models.ByCustomerVoice;
import apps.autorox.co.models.CheckListData;
import apps.autorox.co.models.CheckListQuery;
import apps.autorox.co.models.Colors;
import apps.autorox.co.models.ConsumableStatus;
import apps.autorox.co.models.Countrycodes;
import apps.autorox.co.models.CustomWorkshopField;
import apps.autorox.co.models.CustomerAgreement;
import apps.autorox.co.models.CustomerComplaints;
import apps.autorox.co.models.CustomerStateList;
import apps.autorox.co.models.DefaultLabourPricingMode;
import apps.autorox.co.models.Designation;
import apps.autorox.co.models.DisplayInsurance;
import apps.autorox.co.models.EmailClick;
import apps.autorox.co.models.ExamlePartCount;
import apps.autorox.co.models.ExampleBooleanStatus;
import apps.autorox.co.models.ExampleCurrentStatus;
import apps.autorox.co.models.ExampleCustomerRequest;
import apps.autorox.co.models.ExampleHsnCodes;
import apps.autorox.co.models.ExampleJobAction;
import apps.autorox.co.models.ExamplePendingParts;
import apps.autorox.co.models.ExamplePrefix;
import apps.autorox.co.models.ExampleString;
import apps.autorox.co.models.ExampleValidInvoice;
import apps.autorox.co.models.Feedback;
import apps.autorox.co.models.FieldValidationRules;
import apps.autorox.co.models.GenerateOTP;
import apps.autorox.co.models.GetFuel;
import apps.autorox.co.models.InsuranceCompany;
import apps.autorox.co.models.InvoiceMain;
import apps.autorox.co.models.LineItemDetails;
import apps.autorox.co.models.MmvyNew;
import apps.autorox.co.models.Mmyv;
import apps.autorox.co.models.NewComplaint;
import apps.autorox.co.models.OtpMobileCheck;
import apps.autorox.co.models.PartItem;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.PaymentGatewayStatus;
import apps.autorox.co.models.PostIndents;
import apps.autorox.co.models.QuickServices;
import apps.autorox.co.models.SaveAccessories;
import apps.autorox.co.models.SaveCheckListResponse;
import apps.autorox.co.models.SavePartExample;
import apps.autorox.co.models.SaveVehicle;
import apps.autorox.co.models.SaveVehicleDetails;
import apps.autorox.co.models.ServiceSuggestionList;
import apps.autorox.co.models.States;
import apps.autorox.co.models.SubExample;
import apps.autorox.co.models.SurveyorDetails;
import apps.autorox.co.models.SurveyorList;
import apps.autorox.co.models.SurveyorMail;
import apps.autorox.co.models.Technician;
import apps.autorox.co.models.UpdateCustomerDetails;
import apps.autorox.co.models.UserSelectedCustomWorkshopField;
import apps.autorox.co.models.VehicleHistory;
import apps.autorox.co.models.VehicleMake;
import apps.autorox.co.models.VehicleModel;
import apps.autorox.co.models.VehiclePhotoUploadPojo;
import apps.autorox.co.models.VehicleRegistration;
import apps.autorox.co.models.VehicleVariant;
import apps.autorox.co.models.VehicleYear;
import apps.autorox.co.models.Version;
import apps.autorox.co.models.WorkshopConfiguration;
import apps.autorox.co.models.appversion;
import apps.autorox.co.models.assigntech.AssignTechExample;
import apps.autorox.co.models.cardlist;
import apps.autorox.co.models.checklistrequest.ChecklistRequest;
import apps.autorox.co.models.checklistresponse.CheckListResponse;
import apps.autorox.co.models.closechecklistresponse.CloseCheckListResponse;
import apps.autorox.co.models.complaint.ComplaintResult;
import apps.autorox.co.models.corporate.CorporateList;
import apps.autorox.co.models.creditlimit.CreditLimit;
import apps.autorox.co.models.customerdetails.CustomerDetails;
import apps.autorox.co.models.customlabour.CustomLabour;
import apps.autorox.co.models.estimationrequest.Example;
import apps.autorox.co.models.feedbacksuggestions.FeedBackSuggestions;
import apps.autorox.co.models.generateinvoiceno.ExampleGenInvNo;
import apps.autorox.co.models.getpartlabourtotal;
import apps.autorox.co.models.gstsetting;
import apps.autorox.co.models.insurance.insurance;
import apps.autorox.co.models.insurance.updateinsurance;
import apps.autorox.co.models.mobileinvoiceupdatecessvalues;
import apps.autorox.co.models.newclaim.newclaim;
import apps.autorox.co.models.newcollision.newcollision;
import apps.autorox.co.models.newregistrationindependent;
import apps.autorox.co.models.newregistrationindependent1;
import apps.autorox.co.models.newregresponse;
import apps.autorox.co.models.newworkshopregresp;
import apps.autorox.co.models.offerjobcard.Offerjobcard;
import apps.autorox.co.models.offerprices.Offerprices;
import apps.autorox.co.models.packageinfo.Packageinfo;
import apps.autorox.co.models.partcount;
import apps.autorox.co.models.partserviceprices.Result;
import apps.autorox.co.models.paymentgateway.paymentgatewayinfo;
import apps.autorox.co.models.paymentmodes.Payment;
import apps.autorox.co.models.repairtype.RepairTypeList;
import apps.autorox.co.models.sampleresult;
import apps.autorox.co.models.serviceHistory.ServiceHistoryNew;
import apps.autorox.co.models.serviceadvisor.ServiceAdvisorData;
import apps.autorox.co.models.servicehistory1.ServiceHistory;
import apps.autorox.co.models.serviceticketstatus;
import apps.autorox.co.models.singlepartorservices.SinglePartorServices;
import apps.autorox.co.models.statecode;
import apps.autorox.co.models.sveLnItm.sveLnItm;
import apps.autorox.co.models.tinyurl;
import apps.autorox.co.models.vehicledetails.vehiclefulldetails;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.models.waitingreasons.ExampleReasons;
import apps.autorox.co.models.workshopservices.WorkShopServices;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * Each subscription sends a new GET, with query pairs in parameter order: vehicleNumber AB12,
     * Odometer 12000 and workShopId 5 give
     * auto/getVehicleData?vehicleNumber=AB12&Odometer=12000&workShopId=5, with Odometer
     * capitalised as written.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("auto/getVehicleData")
    Observable<VehicleRegistration> getVehicleData(@Header("Authorization")String Token,
                                                   @Query("vehicleNumber")String Vnumber,
                                                   @Query("Odometer")String Odometer,
                                                   @Query("workShopId")String workShopId);

    /**
     * Sends the ticket id and the OTP as query strings and returns the server's verdict as an
     * ExampleString; nothing here checks the OTP locally.
     */
    @GET("auto/checkOtpOnServiceTicket")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> checkOtpOnServiceTicket(@Header("Authorization") String Token,
                                                    @Query("serviceTicketId") String serviceTicketId,
                                                    @Query("otp") String otp);

    /**
     * A GET that changes data: the new deliveryDate travels in the query string, so its format is
     * whatever the caller builds, and the ticket key is serviceTicketID with a capital ID.
     */
    @GET("auto/updateDateOfDelivery")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ExampleString> updateDateOfDelivery(@Header("Authorization") String Token,
                                                   @Query("serviceTicketID") String serviceTicketID,
                                                   @Query("deliveryDate") String deliveryDate);

    /**
     * The last Java parameter is named version but is sent as claimversion, all lower case;
     * getpartscount reaches the same path with POST, without claimversion, and decodes into a
     * different model.
     */
    @GET("auto/getPartCount")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExamlePartCount> getPartCount(@Header("Authorization") String Token,
                                       @Query("serviceTicketId") String serviceTicketId,
                                       @Query("workShopId") String workShopId,
                                       @Query("claimversion") String version);

    /**
     * Despite the method name, this calls serviceAdvisor/getServiceTicketsByStatus, filtering by
     * status and paging with pageNo; a null search is dropped from the URL rather than sent empty.
     */
    @GET("serviceAdvisor/getServiceTicketsByStatus")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<apps.autorox.co.models.Example> getVariousCountsofVehicles(@Header("Authorization") String Token,
                                             @Query("workShopId") String workShopId,
                                             @Query("status") String status,
                                             @Query("pageNo") String pageNo,
                                             @Query("search") String search);

    /**
     * Pages with pageNumber and pageView and filters with searchWord, keys that differ from those
     * of the status list above, yet it decodes into the same models.Example type.
     */
    @GET("auto/getVariousCountsofVehicles")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<apps.autorox.co.models.Example> getVariousCountsofVehiclesViewAll(@Header("Authorization") String Token,
                                                    @Query("workShopId") String workShopId,
                                                    @Query("serviceName") String serviceName,
                                                    @Query("pageNumber") String pageNumber,
                                                    @Query("pageView") String pageView,
                                                    @Query("searchWord") String searchWord);

    /**
     * The ticket key is ServiceTicketID with a capital S, so the Java name serviceTicketID does
     * not match what the server receives.
     */
    @GET("serviceAdvisor/saveJobsInfo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> saveJobsInfo(@Header("Authorization") String Token,
                                     @Query("ServiceTicketID") String serviceTicketID,
                                     @Query("workShopId") String workShopId);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/updateInsurance")
    Call<ExampleString> updateInsurance(@Header("Authorization") String Token,
                                        @Query("insuranceDetails") String insuranceDetails,
                                        @Query("workShopId") String workShopId,
                                        @Query("claimversion") String version);

    /**
     * Returns the workshop's technicians as a Technician model; only the workshop id narrows the
     * request.
     */
    @GET("serviceAdvisor/getTechnicians")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Technician> getTechnicians(@Header("Authorization") String Token,
                                    @Query("workShopId") String workShopId);

    /**
     * Sends the whole customer-and-vehicle payload in the customerAndVehicle query string of a
     * bodyless POST, with eight other keys including userid in lower case;
     * saveCustomerAndVehicleMobile uses GET and omits serviceTicket.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("serviceAdvisor/updateCustomerAndVehicle1")
    Call<UpdateCustomerDetails> updateCustomerAndVehicle1(@Header("Authorization") String Token,
                                                          @Query("serviceTicket") String serviceTicket,
                                                          @Query("customerAndVehicle") String customerAndVehicle,
                                                          @Query("workShopId") String workShopId,
                                                          @Query("deviceType") String deviceType,
                                                          @Query("workShopType") String workShopType,
                                                          @Query("role") String role,
                                                          @Query("vedVehicleCheckId") String vedVehicleCheckId,
                                                          @Query("userid") String userid);

    /**
     * A GET that saves data; apart from lacking serviceTicket it sends the same keys as
     * updateCustomerAndVehicle1, with the Java parameter userId sent as userid.
     */
    @GET("serviceAdvisor/saveCustomerAndVehicleMobile")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SaveVehicleDetails> saveCustomerAndVehicleMobile(@Header("Authorization") String Token,
                                                          @Query("customerAndVehicle") String customerAndVehicle,
                                                          @Query("workShopId") String workShopId,
                                                          @Query("deviceType") String deviceType,
                                                          @Query("workShopType") String workShopType,
                                                          @Query("role") String role,
                                                          @Query("vedVehicleCheckId") String vedVehicleCheckId,
                                                          @Query("userid") String userId);

    /**
     * Approval amount, date and status go as query strings; ApprovedAmount and ApprovedDate are
     * capitalised and claimVersion has a capital V, unlike the claimversion key of other calls.
     */
    @GET("auto/updateSurveyApprovals")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> updateSurveyApprovals(@Header("Authorization") String Token,
                                              @Query("ApprovedAmount") String ApprovedAmount,
                                              @Query("ApprovedDate") String ApprovedDate,
                                              @Query("status") String status,
                                              @Query("serviceTicket") String serviceTicket,
                                              @Query("claimVersion") String claimVersion);

    /**
     * Lists surveyors for one workshop; getSurveyApprovals instead looks surveyor details up by
     * vehicle number.
     */
    @GET("serviceAdvisor/getSurveyors")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SurveyorList> getSurveyors(@Header("Authorization") String Token,
                                    @Query("workShopId") String workShopId);

    /**
     * Creates a surveyor through a GET with every contact field in the query string, where a null
     * field is left out rather than sent blank; saveSurveyor targets auto/saveSurveyor with
     * different keys.
     */
    @GET("serviceAdvisor/savesurveyor")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> savesurveyor(@Header("Authorization") String Token,
                                     @Query("workShopId") String workShopId,
                                     @Query("name") String name,
                                     @Query("mobileno") String mobileno,
                                     @Query("email") String email,
                                     @Query("gender") String gender);

    /**
     * Fetches the invoice model for one ticket and claim version; the key is claimVersion with a
     * capital V although the Java parameter is named version.
     */
    @GET("auto/getAutoroxInvoice")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<InvoiceMain> getAutoroxInvoice(@Header("Authorization") String Token,
                                        @Query("serviceTicketId") String serviceTicketId,
                                        @Query("workShopId") String workShopId,
                                        @Query("claimVersion") String version);

    /**
     * A bodyless POST whose query carries both the unassigned and the assigned technicians plus an
     * action value; the Java parameter UnassignedTechnicians is sent under the lower-case key
     * unassignedTechnicians.
     */
    @POST("auto/AssignTecnician")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> AssignTecnician(@Header("Authorization") String Token,
                                        @Query("serviceTicketId") String serviceTicketId,
                                        @Query("unassignedTechnicians") String UnassignedTechnicians,
                                        @Query("assignedTechnicians") String assignedTechnicians,
                                        @Query("partCategoryId") String partCategoryId,
                                        @Query("action") String action,
                                        @Query("workShopId") String workShopId,
                                        @Query("partsInfoId") String partsInfoId);

    /**
     * Unlike AssignTecnician this uses GET and sends no technician list, action or partsInfoId,
     * only ticket, part category and workshop.
     */
    @GET("auto/removeTecnician")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> RemoveTecnician(@Header("Authorization") String Token,
                                        @Query("serviceTicketId") String serviceTicketId,
                                        @Query("partCategoryId") String partCategoryId,
                                        @Query("workShopId") String workShopId);

    /**
     * The workshop key here is workshopId with a lower-case h, though the Java parameter is
     * workShopId; the reply is decoded as an AssignTechExample.
     */
    @GET("auto/getServiceJobInfo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<AssignTechExample> getServiceJobInfo(@Header("Authorization") String Token,
                                              @Query("serviceTicketID") String serviceTicketID,
                                              @Query("workshopId") String workShopId);

    /**
     * Changes a technician's status through a GET that carries only the technician id and the
     * status string, with no workshop id.
     */
    @GET("users/changeTechnicianStatus")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> changeTechnicianStatus(@Header("Authorization") String Token,
                                               @Query("technicianId") String technicianId,
                                               @Query("status") String status);

    /**
     * Returns setting names for a workshop; getSettingsList reads setting/getSettingsList as an
     * Observable of WorkshopConfiguration instead.
     */
    @GET("serviceAdvisor/getSettingNames")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ApplicationSettings> getSettingNames(@Header("Authorization") String Token,
                                              @Query("workShopId") String workShopId);

    /**
     * Looks the workshop prefix up by service ticket id, not by workshop id.
     */
    @GET("workshop/getworkShopPrefix")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExamplePrefix> getworkShopPrefix(@Header("Authorization") String Token,
                                          @Query("serviceTicketId") String serviceTicketId);

    /**
     * serviceTicketId is a primitive long, so it is always sent; otpRequired is a boxed Boolean
     * sent as true or false and dropped when null, so 42 and null give
     * serviceAdvisor/jobcomplete?serviceTicketId=42.
     */
    @GET("serviceAdvisor/jobcomplete")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<String> jobcomplete(@Header("Authorization") String Token,
                                   @Query("serviceTicketId") long serviceTicketId,@Query("otpRequired") Boolean otpRequired);

    /**
     * No Content-Type is declared, so the request keeps the media type of the supplied
     * RequestBody; for a multipart body that includes the boundary the server needs to split the
     * parts, which a fixed JSON header would replace.
     */
    @POST("serviceAdvisor/amazonUpload")
    Call<ExampleString> amazonUploadImages(@Header("Authorization") String Token,
                                           @Body RequestBody multiPartFile);

    /**
     * Calls security/saveVehicleDetails with workshopId in lower case but workShopType in camel
     * case; the Java parameter workShoptype maps to workShopType.
     */
    @GET("security/saveVehicleDetails")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SaveVehicle> saveVehicleDetails(@Header("Authorization") String Token,
                                         @Query("vehicleNumber") String vehicleNumber,
                                         @Query("statusId") String statusId,
                                         @Query("workshopId") String workshopId,
                                         @Query("workShopType")String workShoptype);

    /**
     * Each subscription sends a fresh GET, so resubscribing reloads the workshop settings instead
     * of replaying an earlier result.
     */
    @GET("setting/getSettingsList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<WorkshopConfiguration> getSettingsList(@Header("Authorization") String Token,
                                                      @Query("workShopId") String
                                                              workShopId);

    /**
     * Reads the complaints on one ticket into CustomerComplaints, the same model that
     * searchCustomerComplaint and getHighPrefrencesServicesByWorkShopId return.
     */
    @GET("auto/getComplaintsOnServiceTicket")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<CustomerComplaints> getComplaintsOnServiceTicket(@Header("Authorization") String Token,
                                                          @Query("serviceTicketId")
                                                                  String serviceTicketId,
                                                          @Query("workShopId") String workShopId);

    /**
     * This overload sends no pageNo, while the one taking an int pageNo always adds it, since a
     * primitive cannot be null; both are bodyless POSTs.
     */
    @POST("api/getSearchWithDetails")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SubExample> getSearchWithDetails(@Header("Authorization") String Token,
                                          @Query("search") String search,
                                          @Query("serviceTicketId") String serviceTicketId);

    /**
     * Sends no Authorization header. lang fills a path segment and is percent-encoded, so "en"
     * gives en/translation.json but a slash in the value becomes %2F rather than a deeper path;
     * the raw ResponseBody must be closed after reading.
     */
    @GET("{lang}/translation.json")
    Call<ResponseBody> getTranslation(
            @Path("lang") String lang);

    /**
     * Posts a PartItem converted by the Retrofit converter under the converter's own media type,
     * whereas getpartorservices and getPartOrServicesWithId post a PartsListAdapter.SinglePart to
     * the same path with a forced JSON type.
     */
    @POST("auto/getPartOrServices")
    Observable<SinglePartorServices> getPartOrServicesWithId1(@Header("Authorization") String Token,
                                                              @Body PartItem partItem);


    /**
     * Changes the ticket's mobile number via GET with keys serviceTicket and mobileNo; the number
     * is not formatted here, so it goes out as the caller passes it.
     */
    @GET("auto/changeMobileNumber")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> changeMobileNumber(@Header("Authorization") String Token,
                                           @Query("serviceTicket") String serviceTicket,
                                           @Query("mobileNo") String mobileNo);

    /**
     * Calls auto/getEstimationByPartsData despite the method name and decodes the reply into
     * Parts.
     */
    @GET("auto/getEstimationByPartsData")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Parts> estimationByAllParts(@Header("Authorization") String Token,
                                     @Query("serviceTicket") String serviceTicket,
                                     @Query("workShopId") String workShopId,
                                     @Query("claimversion") String claimversion);

    /**
     * The last Java parameter is named claimversion but is sent as customerVoiceId, so callers
     * must pass a customer voice id there; isselect carries the selection state as a string.
     */
    @GET("auto/saveEstimationByCustomerVoice")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SavePartExample> saveEstimationByCustomerVoice(@Header("Authorization") String Token,
                                                        @Query("serviceTicketId") String serviceTicketId,
                                                        @Query("partId") String partId,
                                                        @Query("subId") String subId,
                                                        @Query("mainId") String mainId,
                                                        @Query("isselect") String isselect,
                                                        @Query("customerVoiceId") String claimversion);

    /**
     * Same path as saveEstimationByCustomerVoice without subId, mainId and isselect, which are
     * simply absent from the URL; the last argument again goes out as customerVoiceId.
     */
    @GET("auto/saveEstimationByCustomerVoice")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SavePartExample> saveEstimationByCustomerVoice1(@Header("Authorization") String Token,
                                                         @Query("serviceTicketId") String serviceTicketId,
                                                         @Query("partId") String partId,
                                                         @Query("customerVoiceId") String claimversion);

    /**
     * Reads the estimation grouped by customer voice for one claim version, using the lower-case
     * key claimversion.
     */
    @GET("auto/estimationByCustomerVoice")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ByCustomerVoice> estimationByCustomerVoice(@Header("Authorization") String Token,
                                                    @Query("serviceTicketId") String serviceTicketId,
                                                    @Query("workShopId") String workShopId,
                                                    @Query("claimversion") String claimversion);

    /**
     * Reads the quick services for a workshop and ticket; getQuickServicesSubList takes one quick
     * service's id and name to read its sub-list.
     */
    @GET("serviceAdvisor/getQuickServices")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<QuickServices> getQuickServices(@Header("Authorization") String Token,
                                         @Query("workShopId") String workShopId,
                                         @Query("serviceTicketId") String serviceTicketId);

    /**
     * Sends both the id and the name of the quick service, the name under quickserviceName with a
     * lower-case s, and decodes into quickservicessublist.Example rather than the models.Example
     * used elsewhere.
     */
    @GET("auto/getQuickServiceSublistdata")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<apps.autorox.co.models.quickservicessublist.Example> getQuickServicesSubList(@Header("Authorization") String Token,
                                          @Query("serviceTicketId") String serviceTicketId,
                                          @Query("quickServiceId") String quickServiceId,
                                          @Query("quickserviceName") String quickserviceName,
                                          @Query("claimversion") String claimversion);

    /**
     * The claimdetails_partsservice.removimage body is converted without a declared Content-Type,
     * and the reply is read as a plain String.
     */
    @POST("auto/removeImage")
    Observable<String> removeImage(@Header("Authorization") String Token,
                                   @Body claimdetails_partsservice.removimage image);

    /**
     * Reads insurance data for a ticket without any workshop or claim version key.
     */
    @GET("auto/displayInsurance")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<DisplayInsurance> displayInsurance(@Header("Authorization") String Token,
                                            @Query("serviceTicketId") String serviceTicketId);

    /**
     * Decodes models.CustomerDetails; the Observable getCustomerDetails calls api/customer and
     * decodes customerdetails.CustomerDetails, a different class, so the two results are not
     * interchangeable.
     */
    @GET("auto/getCustomerDetails")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<apps.autorox.co.models.CustomerDetails> getCustomerDetails(@Header("Authorization") String Token,
                                             @Query("serviceTicketId") String serviceTicketId);

    /**
     * Updates the invoice through a GET with orderDetails percent-encoded into the query string;
     * claimVersion has a capital V.
     */
    @GET("auto/updateInvoice")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> updateInvoice(@Header("Authorization") String Token,
                                      @Query("serviceTicket") String serviceTicket,
                                      @Query("workShopId") String workShopId,
                                      @Query("orderDetails") String orderDetails,
                                      @Query("claimVersion") String claimVersion);

    /**
     * Asks the server to email the work order, with status and email as query strings; a null
     * email is omitted rather than sent empty.
     */
    @GET("serviceAdvisor/sendWorkOrderEmail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> sendWorkOrderEmail(@Header("Authorization") String Token,
                                           @Query("serviceTicket") String serviceTicket,
                                           @Query("status") String status,
                                           @Query("email") String email,
                                           @Query("workShopId") String workShopId);

    /**
     * Calls workshop/getGenerateInvoiceNoNew; prefix, invoiceNo, type, invoiceGenerationType and
     * amount all travel as strings, so the decimal form of amount is whatever the caller builds.
     */
    @GET("workshop/getGenerateInvoiceNoNew")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleGenInvNo> getGenerateInvoiceNo(@Header("Authorization") String Token,
                                                 @Query("serviceTicket") String serviceTicket,
                                                 @Query("type") String type,
                                                 @Query("invoiceNo") String invoiceNo,
                                                 @Query("invoiceGenerationType") String invoiceGenerationType,
                                                 @Query("prefix") String prefix,
                                                 @Query("amount") String amount);

    /**
     * The workshop key is workshopId with a lower-case h.
     */
    @GET("serviceAdvisor/bankList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<BankExample> getBankList(@Header("Authorization") String Token, @Query("workshopId") String workShopId);

    /**
     * Reads the advance payments recorded on a ticket; saveAdvancePayments adds one from a date
     * and amount.
     */
    @GET("auto/getAdvancePayments")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<AdvanceAmounts> getAdvancePayments(@Header("Authorization") String Token, @Query("serviceTicketId") String serviceTicketId);

    /**
     * Saves an advance via GET; the ticket key is serviceTicket, not the serviceTicketId used by
     * getAdvancePayments.
     */
    @GET("auto/saveAdvancePayments")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ExampleString> saveAdvancePayments(@Header("Authorization") String Token, @Query("serviceTicket") String serviceTicket,
                                                  @Query("date") String date,
                                                  @Query("amount") String amount);

    /**
     * A POST carrying only the Authorization header, so Retrofit sends an empty body labelled as
     * JSON.
     */
    @POST("auto/getTechDesignations")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Designation> getTechDesignations(@Header("Authorization") String Token);

    /**
     * Vehicle catalogue chain: getVehicleModels takes make, getVehicleYear adds model, getVariants
     * adds year and getFuel adds variant, each taking the values chosen at the levels before it.
     */
    @GET("ser/getVehicleModels")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<VehicleModel> getVehicleModels(@Header("Authorization") String Token, @Query("make") String make);

    /**
     * Takes make and model together; a null model drops that key from the URL instead of sending
     * it empty.
     */
    @GET("ser/getVehicleYear")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<VehicleYear> getVehicleYear(@Header("Authorization") String Token, @Query("make") String make, @Query("model") String model);

    /**
     * getVehicleVariants reaches ser/getVehicleVariants as an Observable with extra workshopId and
     * countryCode keys and the same VehicleVariant model.
     */
    @GET("ser/getVariants")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<VehicleVariant> getVariants(@Header("Authorization") String Token, @Query("make") String make, @Query("model") String model, @Query("year") String year);

    /**
     * Calls api/getVehicleDetail, singular, sending the search text under userSearchText and
     * decoding Mmyv, whereas vehicleSearch decodes MmvyNew from catalog/vehicleSearch.
     */
    @GET("api/getVehicleDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Mmyv> getVehicleDetails(@Header("Authorization") String Token, @Query("userSearchText") String search, @Query("countryCode") String countryCode, @Query("workshopId") String workshopId);

    /**
     * Reads the state code for a workshop; getAllStates and getPlatePrefix take the same
     * workshopId key.
     */
    @GET("ser/getStateCode")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<statecode> getStateCode(@Header("Authorization") String Token, @Query("workshopId") String workshopId);

    /**
     * Pages with pageNumber as a string and sends serviceTicketId alongside vehicleNumber.
     */
    @GET("auto/getVehicleHistory")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<VehicleHistory> getVehicleHistory(@Header("Authorization") String Token,
                                           @Query("vehicleNumber") String vehicleNumber,
                                           @Query("workShopId") String workShopId,
                                           @Query("pageNumber") String pageNumber,
                                           @Query("serviceTicketId") String serviceTicketId);

    /**
     * A bodyless POST with statusName and amount in the query string; statusChange1 reaches the
     * same path as an Observable and adds a jobDone flag.
     */
    @POST("auto/statusChange")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> statusChange(@Header("Authorization") String Token,
                                     @Query("serviceTicketID") String serviceTicketID,
                                     @Query("statusName") String statusName,
                                     @Query("amount") String amount);

    /**
     * jobDone is a boxed Boolean sent as true or false; when it is null the key is dropped and the
     * request equals statusChange's apart from the return type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/statusChange")
    Observable<ExampleString> statusChange1(@Header("Authorization") String Token,
                                     @Query("serviceTicketID") String serviceTicketID,
                                     @Query("statusName") String statusName,
                                     @Query("amount") String amount,
                                     @Query("jobDone") Boolean jobDone);

    /**
     * Reads the current status of one ticket, keyed by serviceTicketId.
     */
    @GET("auto/getCurrentStatus")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleCurrentStatus> getCurrentStatus(@Header("Authorization") String Token,
                                                @Query("serviceTicketId") String serviceTicketId);

    /**
     * Despite the name, this is a GET carrying only ticket and workshop ids.
     */
    @GET("serviceAdvisor/postIndents")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<PostIndents> postIndents(@Header("Authorization") String Token,
                                  @Query("serviceTicketId") String serviceTicketId,
                                  @Query("workShopId") String workShopId);

    /**
     * Lists accessory names; the request carries no workshop or ticket key.
     */
    @GET("ser/getAccNames")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Accessories> getAccNames(@Header("Authorization") String Token);

    /**
     * Lists battery names with only the Authorization header.
     */
    @GET("auto/getBatteryNames")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Battery> getBatteryNames(@Header("Authorization") String Token);

    /**
     * Saves odometer, fuel meter and accessories through a GET; ServiceTicketId, OdometerIn and
     * Fuelmeter start with capitals, and acc carries the accessories as one string.
     */
    @GET("serviceAdvisor/saveAccessories")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SaveAccessories> saveAccessories(@Header("Authorization") String Token,
                                          @Query("ServiceTicketId") String serviceTicketId,
                                          @Query("OdometerIn") String OdometerIn,
                                          @Query("Fuelmeter") String Fuelmeter,
                                          @Query("acc") String acc,
                                          @Query("workShopId") String workShopId);

    /**
     * The Java parameter ticketNumber is sent as serviceTicketId, and the JSON array reply is
     * decoded into an ArrayList of ServiceHistory; serviceHistory takes a vehicle number in the
     * path instead.
     */
    @GET("auto/getServiceHistory")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ArrayList<ServiceHistory>> getServiceHistory(@Header("Authorization") String Token,
                                        @Query("serviceTicketId") String ticketNumber);

    /**
     * Sends no Authorization header; the declared type names PDF though the GET has no body, and
     * the PDF bytes arrive as a raw ResponseBody that the caller must read and close.
     */
    @GET("workshop/generateworkorder")
    @Headers("Content-Type: application/pdf;charset=UTF-8")
    Call<ResponseBody> getWorkOrderPdf(@Query("serviceTicket") String serviceTicket,
                                       @Query("partType") String partType,
                                       @Query("workShopId") String workShopId);

    /**
     * Same raw-bytes handling as getWorkOrderPdf, but with the Authorization header and no
     * partType key.
     */
    @GET("workshop/generateWorkOrderPrint")
    @Headers("Content-Type: application/pdf;charset=UTF-8")
    Call<ResponseBody> generateWorkOrderPrint(@Header("Authorization") String Token,
                                              @Query("serviceTicket") String serviceTicket,
                                              @Query("workShopId") String workShopId);

    /**
     * Unlike the two PDF methods above, the reply is decoded into ExampleString instead of being
     * returned as raw bytes.
     */
    @GET("workshop/generatePdf")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> generatePdf(@Header("Authorization") String Token,
                                    @Query("serviceTicket") String serviceTicket);

    /**
     * Sends the new password and user id as query parameters of a bodyless POST with no
     * Authorization header; otpMobilecheck uses the same userid key and model.
     */
    @POST("users/changeMobileUserPassword")
    Call<OtpMobileCheck> changeMobileUserPassword(@Query("password") String password,
                                                  @Query("userid") String userid);

    /**
     * Checks an OTP for a user id with no Authorization header and returns OtpMobileCheck, like
     * changeMobileUserPassword.
     */
    @POST("users/otpMobilecheck")
    Call<OtpMobileCheck> otpMobilecheck(@Query("otp") String otp,
                                        @Query("userid") String userid);

    @FormUrlEncoded
    @POST("_pdfgen/")
    Call<ResponseBody> pdfgen(@Field("filename") String filename, @Field("html") String emp);

    /**
     * Same handling as getTranslation, reading custom_translation.json under the language segment.
     */
    @GET("{lang}/custom_translation.json")
    Call<ResponseBody> getCustomTranslation(
            @Path("lang") String lang);

    /**
     * Lists repair types from ser/getRepair using only the token.
     */
    @GET("ser/getRepair")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<RepairTypeList> getRepairTypes(@Header("Authorization") String Token);

    /**
     * Calls ser/getWaitingReasons; the method name's spelling differs from the path.
     */
    @GET("ser/getWaitingReasons")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleReasons> getWaitingReaons(@Header("Authorization") String Token);

    /**
     * Records a technician job action; TechnicianId starts with a capital T, and a null reason
     * drops that key from the URL.
     */
    @GET("serviceAdvisor/saveJobAction")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleJobAction> saveJobAction(@Header("Authorization") String Token,
                                         @Query("TechnicianId") String TechnicianId,
                                         @Query("serviceTicketId") String serviceTicketId,
                                         @Query("partCategoryId") String partCategoryId,
                                         @Query("action") String action,
                                         @Query("reason") String reason,
                                         @Query("workShopId") String workShopId);

    /**
     * POST to auto/getPartCount with an empty JSON-labelled body and no claimversion; getPartCount
     * reaches the same path with GET.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/getPartCount")
    Observable<partcount> getpartscount(@Header("Authorization") String Token,
                                 @Query("serviceTicketId") String serviceTicketId,
                                 @Query("workShopId") String workShopId);

    /**
     * A bodyless POST whose only query key is the ticket id.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("serviceAdvisor/getPendingParsCount")
    Call<ExamplePendingParts> getPendingParsCount(@Header("Authorization") String Token,
                                                  @Query("serviceTicketId") String serviceTicketId);

    /**
     * getpartorservices and getPartOrServicesWithId share path, body type and return type, so
     * either sends the same request; the declared JSON type replaces the media type the converter
     * sets.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/getPartOrServices")
    Observable<SinglePartorServices> getpartorservices(@Header("Authorization") String Token,
                                                       @Body PartsListAdapter.SinglePart body);

    /**
     * Sends the same request as getpartorservices.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/getPartOrServices")
    Observable<SinglePartorServices> getPartOrServicesWithId(@Header("Authorization") String Token,
                                           @Body PartsListAdapter.SinglePart body);

    /**
     * Calls api/saveSearchData with claimVersion capitalised, sending the same part, sub and main
     * ids and isselect that saveEstimationByCustomerVoice sends to its own path.
     */
    @GET("api/saveSearchData")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<EstimationParts> saveSelectedParts(@Header("Authorization") String Token,
                                            @Query("serviceTicketId") String serviceTicketId,
                                            @Query("partId") String partId,
                                            @Query("subId") String subId,
                                            @Query("mainId") String mainId,
                                            @Query("isselect") String isselect,
                                            @Query("claimVersion") String claimversion);

    /**
     * Sends the total labour price and quantity as strings via GET, keyed by serviceTicketID with
     * a capital ID.
     */
    @GET("auto/totalLabourUpdate")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> totalLabourUpdate(@Header("Authorization") String Token,
                                          @Query("serviceTicketID") String serviceTicketID,
                                          @Query("workShopId") String workShopId,
                                          @Query("totalLabourPrice") String totalLabourPrice,
                                          @Query("quantity") String quantity);


    /**
     * bringCarforInspection is a primitive boolean, so it is always sent as true or false;
     * serviceAvailabilityDate travels as a string in whatever format the caller builds.
     */
    @GET("api/serviceRequest")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleCustomerRequest> serviceRequestAccept(
            @Header("Authorization") String Token,
            @Query("vehicleId") String vehicleId,
            @Query("workshopId") String workshopId,
            @Query("status") String status,
            @Query("serviceAvailabilityDate") String serviceAvailabilityDate,
            @Query("bringCarforInspection") boolean bringCarForInspection);

    /**
     * The declared type lacks the charset suffix used elsewhere; since this GET has no body, only
     * the header text differs.
     */
    @GET("commonUtility/getAllTaxesList")
    @Headers("Content-Type: application/json")
    Observable<AllTaxList> getAllTaxesList(@Header("Authorization") String Token,
                                           @Query("workshopId") String workShopId);

    /**
     * Saves one complaint from its text alone; no ticket or workshop id goes with it.
     */
    @GET("auto/saveSingleComplaint")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<NewComplaint> saveSingleComplaint(@Header("Authorization") String Token,
                                           @Query("complaintText") String complaintText);


    /**
     * vehImages carries the image data as a single query string on a GET, percent-encoded into the
     * URL.
     */
    @GET("serviceAdvisor/saveVehImagesAndCustomerDetails")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> saveVehImagesAndCustomerDetails(@Header("Authorization") String Token,
                                                        @Query("vehImages") String vehImages);


    /**
     * Takes only the token; getCollisiondetails reads per-ticket collision services into the same
     * newcollision model.
     */
    @GET("auto/getCollisionList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<newcollision> getCollisionList(@Header("Authorization") String Token);


    /**
     * ticketNo is sent as serviceTicketId, claimversion is lower case, and type picks which
     * collision services are read.
     */
    @GET("auto/getCollisionServices")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<newcollision> getCollisiondetails(@Header("Authorization") String Token,
                                           @Query("serviceTicketId") String ticketNo,
                                           @Query("claimversion") String claimversion,
                                           @Query("type") String type);

    /**
     * A bodyless POST with the order details in the query string; saveCollision1 sends only
     * orderDetails without Authorization, and saveCollision2 posts a map body decoded as
     * EstimationParts.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/saveCollision")
    Observable<sampleresult> saveCollision(@Header("Authorization") String Token,
                                     @Query("serviceTicketId") String serviceTicketid,
                                     @Query("orderDetails") String orderdetails,
                                     @Query("claimVersion") String claimVersion,
                                     @Query("workShopId") String workShopId);

    /**
     * imgs is a list, so Retrofit repeats the key once per element: ["a.jpg","b.jpg"] yields
     * imgs=a.jpg&imgs=b.jpg; an empty list adds no imgs key and a null list is dropped.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/updateDamagedPhotosAndSurveyorDetails")
    Observable<ExampleString> uploadclaimdetails(@Header("Authorization") String Token,
                                                 @Query("AppliedAmount") String AppliedAmount,
                                                 @Query("surveyorEmail") String surveyorEmail,
                                                 @Query("surveyorName") String surveyorName,
                                                 @Query("surveyorMobileNo") String surveyorMobileNo,
                                                 @Query("serviceTicketId") String serviceTicketId,
                                                 @Query("imgs") ArrayList<String> imgs);

    /**
     * Posts a prebuilt RequestBody with its own media type, since no Content-Type is declared;
     * updateWorkShop posts to api/updateWorkshop the same way and returns the same
     * newworkshopregresp model.
     */
    @POST("api/saveWorkshop")
    Observable<newworkshopregresp> saveWorkShop(@Header("Authorization") String Token,
                              @Body RequestBody body);

    /**
     * Same request shape as saveWorkShop, sent to the update path.
     */
    @POST("api/updateWorkshop")
    Observable<newworkshopregresp> updateWorkShop(@Header("Authorization") String Token,
                                @Body RequestBody body);

    /**
     * Reads the GST setting and number for a workshop, keyed by workshopId with a lower-case h.
     */
    @GET("auto/getGstSettingAndNumber")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<gstsetting> getGstSettingAndNumber(@Header("Authorization") String Token,
                                                  @Query("workshopId") String workShopId);

    /**
     * Reads payment modes with only the token, decoding them into Payment.
     */
    @GET("commonUtility/getPaymentModes")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Payment> getPaymentModes(@Header("Authorization") String Token);

    /**
     * Reads service suggestions with only the token.
     */
    @GET("commonUtility/getServiceSuggestionList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ServiceSuggestionList> getServiceSuggestionList(@Header("Authorization") String Token);

    /**
     * Reads the feedback recorded on one ticket.
     */
    @GET("api/getFeedBack")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Feedback> getFeedBack(@Header("Authorization") String Token,
                                     @Query("serviceTicketId") String serviceTicketId);

    /**
     * feedBackDetails is declared encoded, so Retrofit inserts it unchanged: the caller must
     * percent-encode it first, or a raw & in the text would start a new parameter; the other keys
     * are encoded normally.
     */
    @GET("auto/saveFeedBackOnserviceTicketId")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> saveFeedBackOnserviceTicketId(@Header("Authorization") String Token,
                                                      @Query("serviceTicketID") String serviceTicketID,
                                                      @Query("rating") String rating,
                                                      @Query(value = "feedBackDetails", encoded = true) String feedBackDetails,
                                                      @Query("odometerOut") String odometerOut);

    /**
     * Sends the four form fields of an OAuth 2.0 token request as a form-encoded body with no
     * Authorization header, decoding the reply into the declared token model.
     */
    @FormUrlEncoded
    @POST("identity-server/connect/token")
    Observable<SquidexApi> squidexIdentityServer(@Field("client_id") String client_id,
                                                   @Field("client_secret") String client_secret,
                                                   @Field("grant_type") String grant_type,
                                                   @Field("scope") String scope);

    /**
     * Searches complaints by free text, returning the same CustomerComplaints model as the
     * per-ticket read.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("auto/searchCustomerComplaint")
    Call<CustomerComplaints> searchCustomerComplaint(@Header("Authorization") String Token,
                                                     @Query("searchText") String searchText);

    /**
     * Returns CustomerComplaints for a workshop and ticket, the same model as the complaint
     * search.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("auto/getHighPrefrencesServicesByWorkShopId")
    Call<CustomerComplaints> getHighPrefrencesServicesByWorkShopId(@Header("Authorization") String Token,
                                                     @Query("workShopId") String workShopId,
                                                     @Query("serviceTicketId") String serviceTicketId);

    /**
     * Same handling as getTranslation, reading translation_java.json under the language segment.
     */
    @GET("{lang}/translation_java.json")
    Call<ResponseBody> getTranslationJava(@Path("lang") String lang);

    /**
     * Checks invoice-number validity from the ticket id alone; no invoice number is sent.
     */
    @GET("workshop/isvalidInvoiceNo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleValidInvoice> isvalidInvoiceNo(@Header("Authorization") String Token,
                                               @Query("serviceTicketId") String serviceTicketId);

    /**
     * A bodyless POST with the same keys as saveFeedBackOnserviceTicketId except that the ticket
     * key is serviceTicket; feedBackDetails must again arrive already percent-encoded, and the
     * reply is a String.
     */
    @POST("serviceAdvisor/skipFeedBackOtp")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<String> skipFeedBackOtp(@Header("Authorization") String Token,
                                              @Query("serviceTicket") String serviceTicket,
                                              @Query("rating") String rating,
                                              @Query(value = "feedBackDetails",encoded = true) String feedBackDetails,
                                              @Query("odometerOut") String odometerOut);

    /**
     * Posts SignInActivity.registeruser as the body with no Authorization header and no declared
     * Content-Type.
     */
    @POST("api/registerUser")
    Observable<newregistrationindependent> mobileRegistrationForIndependentMobileApp(@Body SignInActivity.registeruser credential);

    /**
     * Both values fill path segments and are percent-encoded, so 9000000000 and abc give
     * api/mobileVerification/9000000000/abc; a null for either throws IllegalArgumentException
     * before any request.
     */
    @GET("api/mobileVerification/{mobileNo}/{hashkey}")
    Observable<newregresponse> mobileVerificationForIndependentMobileApp(@Path("mobileNo") String mobileNumber,
                                                                         @Path("hashkey") String hashKey);

    /**
     * Looks surveyor details up by vehicle number rather than by ticket.
     */
    @GET("auto/getSurveyApprovals")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SurveyorDetails> getSurveyApprovals(@Header("Authorization") String Token,
                                             @Query("vehicleNumber") String vehicleNumber);

    /**
     * Last step of the vehicle catalogue chain, taking make, model, year and variant.
     */
    @GET("ser/getFuel")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<GetFuel> getFuel(@Header("Authorization") String Token,
                          @Query("make") String make,
                          @Query("model") String model,
                          @Query("year") String year,
                          @Query("variant") String variant);

    /**
     * The leading slash makes the path absolute from the host, so any path in the base URL is
     * dropped: with a base path of /v1/ the request goes to /api/AppVersions, not
     * /v1/api/AppVersions.
     */
    @GET("/api/AppVersions")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<appversion>getAppversion(@Header("Authorization")String token,
                                        @Query("app_type")String appType);

    /**
     * The capitalised method calls api/customerDetails with vehicle number and odometer and
     * decodes the reply into AmcMessage.
     */
    @GET("api/customerDetails")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<AmcMessage> CustomerDetails(@Header("Authorization") String Token,
                                           @Query("vehicleNumber") String vehicleNumber,
                                           @Query("odometer") String odometer);

    /**
     * vehicleNumber fills a path segment, so a space or slash in it is percent-encoded rather than
     * splitting the path; the reply must decode to a JSON boolean.
     */
    @GET("api2/reservations/duplicate/{vehicleNumber}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Boolean> checkIfVehicleIsDuplicate(@Header("Authorization") String Token,
                                                  @Path("vehicleNumber") String vehicleNumber);

    /**
     * The CheckListQuery body is converted and then labelled application/json by the declared
     * header, without the charset suffix.
     */
    @Headers("Content-Type: application/json")
    @POST("api/content/audit/graphql")
    Observable<CloseCheckListResponse> checkListGraphQl(@Header("Authorization") String Token,
                                                        @Body CheckListQuery query);

    /**
     * publish is sent as true or false, or omitted when null, alongside the ChecklistRequest body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/content/audit/checklist-response")
    Observable<CheckListResponse> createEmptyResponse(@Header("Authorization") String Token,
                                                      @Query("publish") Boolean publish,
                                                      @Body ChecklistRequest checklistRequest);

    /**
     * Takes a Gson JsonObject, so the reservation JSON is built by hand; the api2/reservations
     * paths cover creation here, listing, PUT, PATCH and DELETE in the methods further down.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api2/reservations")
    Observable<AppointmentResponse> createReservations(@Header("Authorization") String Token,
                                                       @Body JsonObject reservation);

    /**
     * Reads credit limit details for a vehicle within a workshop.
     */
    @GET("serviceticket/creditLimitDetailsByVehicle")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<CreditLimit> creditLimitDetailsByVehicle(@Header("Authorization") String Token,
                                                        @Query("vehicleNumber") String vehicleNumber,
                                                        @Query("workshopId") String workshopId);

    /**
     * Takes no parameters and sends no Authorization header; the reply is a JSON array decoded
     * into an ArrayList of Version.
     */
    @GET("configdetails/currentVersion")
    Observable<ArrayList<Version>> currentVersion();

    /**
     * Posts VehicleRegistrationFragment.customerDetails and decodes CustomerAgreement.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("customerAgreement/getCustomerDetails")
    Observable<CustomerAgreement> customerAgreement(@Header("Authorization") String Token,
                                                    @Body VehicleRegistrationFragment.customerDetails customerDetails);

    /**
     * Posts a SendLink body but decodes the reply as WorkShopServices, the model that
     * getWorkShopServices and saveGdprCustomerData also return.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("customerAgreement/sendLink")
    Observable<WorkShopServices> customerAgreementsendLink(@Header("Authorization") String Token,
                                                           @Body VehicleRegistrationFragment.SendLink sendLink);

    /**
     * A null id throws before any request; otherwise it fills the path, and the raw reply must be
     * closed by the caller.
     */
    @DELETE("api2/reservations/{id}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ResponseBody> deleteReservations(@Header("Authorization") String Token,
                                          @Path("id") String id);

    /**
     * Requests an OTP with username, mobile and hash key as query values of a bodyless POST, with
     * no Authorization header.
     */
    @POST("users/otpMobile")
    Call<GenerateOTP> generateOtpFp(@Query("username") String username,
                                    @Query("mobile") String mobile,
                                    @Query("hashkey") String hashkey);

    /**
     * Lists corporate company names for a workshop.
     */
    @GET("workshop/getAllCompanynames")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<CorporateList> getAllCompanynames(@Header("Authorization") String Token,
                                           @Query("workShopId") String workShopId);

    /**
     * Lists states for the workshop, keyed by workshopId.
     */
    @GET("ser/getAllStates")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<CustomerStateList> getAllStates(@Header("Authorization") String Token,
                                               @Query("workshopId") String workshopId);

    /**
     * Reads checklist data for one ticket.
     */
    @GET("commonUtility/getChecklistData")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<CheckListData> getChecklistData(@Header("Authorization") String Token,
                                               @Query("serviceTicketId") String serviceTicketId);

    /**
     * Calls ser/getListColor with only the token.
     */
    @GET("ser/getListColor")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Colors> getColor(@Header("Authorization") String Token);

    /**
     * Calls auto/isConsumableChecked for a ticket and decodes ConsumableStatus.
     */
    @GET("auto/isConsumableChecked")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ConsumableStatus> getConsumableStatus(@Header("Authorization") String Token,
                                               @Query("serviceTicket") String serviceTicket);

    /**
     * Reads country phone codes with only the token.
     */
    @GET("commonUtility/getCountryPhoneCodeList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Countrycodes> getCountryPhoneCodeList(@Header("Authorization") String Token);

    /**
     * Reads custom labour prices for a ticket and workshop; a null partName drops that key from
     * the URL.
     */
    @GET("api/getCustomLabourPrices")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<CustomLabour> getCustomLabourPrices(@Header("Authorization") String Token,
                                                   @Query("serviceTicketId") String serviceTicketId,
                                                   @Query("workshopId") String workshopId,
                                                   @Query("partName") String partName);

    /**
     * Pages customers with pageCount and pageNo; search and customerId are dropped from the URL
     * when null.
     */
    @GET("api/customer")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<CustomerDetails> getCustomerDetails(@Header("Authorization") String Token,
                                                   @Query("pageCount") String pageCount,
                                                   @Query("pageNo") String pageNo,
                                                   @Query("search") String search,
                                                   @Query("customerId") String customerId);

    /**
     * Reads the labour pricing setting named by settingName for a workshop.
     */
    @GET("commonUtility/getDefaultLabourPricingMode")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<DefaultLabourPricingMode> getDefaultLabourPricingMode(@Header("Authorization") String Token,
                                                                     @Query("settingName") String settingName,
                                                                     @Query("workshopId") String workshopId);

    /**
     * Calls api/getPartsAddedToVehicle by vehicle id and decodes estimationrequest.Example.
     */
    @GET("api/getPartsAddedToVehicle")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Example> getEstimatonRequestDetails(@Header("Authorization") String Token,
                                                   @Query("vehicleId") String vehicleId);

    /**
     * isCounterSale is a primitive int, so it is always sent, for instance isCounterSale=0.
     */
    @GET("ser/getFeedbackData")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<FeedBackSuggestions> getFeedbackData(@Header("Authorization") String Token,
                                                    @Query("serviceTicketId") String serviceTicketId,
                                                    @Query("type") String type,
                                                    @Query("isCounterSale") int isCounterSale);

    /**
     * Reads validation rules for a workshop, narrowed by fieldName.
     */
    @GET("commonUtility/getFieldValidationRules")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<FieldValidationRules> getFieldValidationRules(@Header("Authorization") String Token,
                                                             @Query("workshopId") String workshopId,
                                                             @Query("fieldName") String fieldName);

    /**
     * Calls auto/getVehicleDetailsByMobile with the ticket key serviceTicket.
     */
    @GET("auto/getVehicleDetailsByMobile")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<vehiclefulldetails> getFullVehicleDetails(@Header("Authorization") String Token,
                                                         @Query("serviceTicket") String serviceTicket);

    /**
     * Sends a type value and decodes ExampleHsnCodes.
     */
    @GET("auto/getHsnCodesOrSacCodes")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleHsnCodes> getHsnCodesOrSacCodes(@Header("Authorization") String Token,
                                                @Query("type") String type);

    /**
     * Call form; getInsuranceCompanies1 sends the identical GET as an Observable.
     */
    @GET("ser/getInsuranceCompanies")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<InsuranceCompany> getInsuranceCompanies(@Header("Authorization") String Token,
                                                 @Query("workshopId") String workshopId);

    /**
     * Same request as getInsuranceCompanies, returned as an Observable.
     */
    @GET("ser/getInsuranceCompanies")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<InsuranceCompany> getInsuranceCompanies1(@Header("Authorization") String Token,
                                                        @Query("workshopId") String workshopId);

    /**
     * Reads the prices of one offer on a ticket.
     */
    @GET("serviceAdvisor/getOfferPrices")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Offerprices> getOfferPrices(@Header("Authorization") String Token,
                                           @Query("serviceTicketId") String serviceTicketId,
                                           @Query("offerId") String offerId);

    /**
     * Lists offers for a ticket and package.
     */
    @GET("api/getOffersForJobcard")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Offerjobcard> getOffersForJobcard(@Header("Authorization") String Token,
                                                 @Query("serviceTicketId") String serviceTicketId,
                                                 @Query("packageId") String packageId);

    /**
     * Two parameters share the key customerId and Retrofit appends both in order: 7, 9, limit 20,
     * offset 40 and a null searchTerm give customerId=7&customerId=9&limit=20&offset=40; limit and
     * offset are primitives and always sent.
     */
    @GET("api/getPackages")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ArrayList<Packageinfo>> getPackagesInfo(@Header("Authorization") String Token,
                                                       @Query("customerId") String customerId,
                                                       @Query("customerId") String secondCustomerId,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("searchTerm") String searchTerm);

    /**
     * serviceTicketId fills the path, so 123 gives app/getPartLabourTotal/123; no Content-Type is
     * declared.
     */
    @GET("app/getPartLabourTotal/{serviceTicketId}")
    Observable<getpartlabourtotal> getPartLabourTotal(@Header("Authorization") String Token,
                                                      @Path("serviceTicketId") String serviceTicketId);

    /**
     * Reads plate prefixes for a workshop, decoded into States.
     */
    @GET("ser/getPlatePrefix")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<States> getPlatePrefix(@Header("Authorization") String Token,
                                      @Query("workshopId") String workshopId);

    /**
     * After the token, the first string is endTime and the second startTime, so callers must pass
     * them in that order; the reply is a JSON array of EventInfo.
     */
    @GET("api2/reservations")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ArrayList<EventInfo>> getReservations(@Header("Authorization") String Token,
                                                     @Query("endTime") String endTime,
                                                     @Query("startTime") String startTime);

    /**
     * Overload of getSearchWithDetails adding pageNo as a primitive int.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/getSearchWithDetails")
    Call<SubExample> getSearchWithDetails(@Header("Authorization") String Token,
                                          @Query("search") String search,
                                          @Query("serviceTicketId") String serviceTicketId,
                                          @Query("pageNo") int pageNo);

    /**
     * Lists service advisors for a workshop.
     */
    @GET("ser/getServiceAdvisor")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ServiceAdvisorData> getServiceAdvisor(@Header("Authorization") String Token,
                                                     @Query("workshopId") String workShopId);

    /**
     * The keys serviceticketId and partname are lower case, unlike serviceTicketId elsewhere.
     */
    @GET("api/getServicesWithPrices")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Result> getServicesWithPrices(@Header("Authorization") String Token,
                                             @Query("serviceticketId") String serviceTicketId,
                                             @Query("partname") String partName);

    /**
     * Reads custom field values stored for one ticket; getworkshopCustomField reads the workshop's
     * field definitions.
     */
    @GET("workshopCustomFieldController/getUserCustomFieldData")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<UserSelectedCustomWorkshopField> getUserCustomFieldData(@Header("Authorization") String Token,
                                                                       @Query("serviceTicketId") String serviceTicketId);

    /**
     * Top of the vehicle catalogue chain, taking only the token.
     */
    @GET("ser/getVehicleMakes")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<VehicleMake> getVehicleMakes(@Header("Authorization") String Token);

    /**
     * Observable form of the variant lookup, also sending workshopId and countryCode.
     */
    @GET("ser/getVehicleVariants")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<VehicleVariant> getVehicleVariants(@Header("Authorization") String Token,
                                                  @Query("make") String make,
                                                  @Query("model") String model,
                                                  @Query("year") String year,
                                                  @Query("workshopId") String workshopId,
                                                  @Query("countryCode") String countryCode);

    /**
     * A bodyless POST; isInsuranceEstimation is a boxed Boolean omitted when null.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("serviceAdvisor/getWorkShopServices")
    Observable<WorkShopServices> getWorkShopServices(@Header("Authorization") String Token,
                                                     @Query("workShopId") String workShopId,
                                                     @Query("isInsuranceEstimation") Boolean isInsuranceEstimation,
                                                     @Query("search") String search);

    /**
     * Same keys as getWorkShopServices plus serviceTicket, sent to the WithPartNo path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("serviceAdvisor/getWorkShopServicesWithPartNo")
    Observable<WorkShopServices> getWorkShopServicesWithPartNo(@Header("Authorization") String Token,
                                                               @Query("workShopId") String workShopId,
                                                               @Query("isInsuranceEstimation") Boolean isInsuranceEstimation,
                                                               @Query("search") String search,
                                                               @Query("serviceTicket") String serviceTicket);

    /**
     * Reads damaged photos and surveyor details; uploadclaimdetails writes them.
     */
    @GET("auto/getDamagedPhotosAndSurveyorDetails")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<newclaim> getclaimdetails(@Header("Authorization") String Token,
                                         @Query("serviceTicket") String serviceTicket);

    /**
     * Reads claim details by the claimInfo string into the insurance model;
     * updateInsuranceByClaimId posts an updateinsurance body.
     */
    @GET("serviceAdvisor/getClaimDetailsById")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<insurance> getinsuranceclaimdetails(@Header("Authorization") String Token,
                                                   @Query("claimInfo") String claimInfo,
                                                   @Query("workShopId") String workShopId);

    /**
     * Sends ticket, type, requestFrom and partType as strings and decodes tinyurl.
     */
    @GET("api/getTinyUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<tinyurl> gettinyurl(@Header("Authorization") String Token,
                                   @Query("serviceTicketId") String serviceTicketId,
                                   @Query("type") String type,
                                   @Query("requestFrom") String requestFrom,
                                   @Query("partType") String partType);

    /**
     * workshopId is a primitive long, so it is always sent.
     */
    @GET("workshopCustomFieldController/getCustomField")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<CustomWorkshopField> getworkshopCustomField(@Header("Authorization") String Token,
                                                           @Query("workshopId") long workshopId);

    /**
     * A bodyless POST returning a plain String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("paymentGateway/initiatepayment")
    Observable<String> initiatepayment(@Header("Authorization") String Token,
                                       @Query("serviceTicket") String serviceTicket);

    @FormUrlEncoded
    @POST("moblie/login")
    Call<apps.autorox.co.models.login.Example> login(@Field("name") String name,
                                                     @Field("password") String password,
                                                     @Field("deviceToken") String deviceToken,
                                                     @Field("macId") String macId,
                                                     @Field("requestFrom") String requestFrom);

    /**
     * Unlike login, the mobile number and password travel as query parameters of a bodyless POST.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/loginForIndependentMobileApp")
    Observable<newregistrationindependent1> loginForIndependentMobileApp(@Query("mobileNo") String mobileNo,
                                                                         @Query("password") String password,
                                                                         @Query("requestFrom") String requestFrom);

    /**
     * The ticket id fills the path, as in getPartLabourTotal.
     */
    @GET("app/mobileInovoiceUpdatedCessValues/{serviceTicketId}")
    Observable<mobileinvoiceupdatecessvalues> mobileInovoiceUpdatedCessValues(@Header("Authorization") String Token,
                                                                              @Path("serviceTicketId") String serviceTicketId);

    /**
     * Reads payment gateway info with only the token.
     */
    @GET("api/paymentGatewayInfo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<paymentgatewayinfo> paymentGatewayInfo(@Header("Authorization") String Token);

    /**
     * Nine query keys plus the token on a bodyless POST; a null bankName or chequeNo is dropped
     * from the URL rather than sent empty.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("paymentGatewayStatus")
    Call<PaymentGatewayStatus> paymentGatewayStatus(@Header("Authorization") String Token,
                                                    @Query("serviceTicket") String serviceTicket,
                                                    @Query("amount") String amount,
                                                    @Query("type") String type,
                                                    @Query("paymentMode") String paymentMode,
                                                    @Query("bankName") String bankName,
                                                    @Query("chequeNo") String chequeNo,
                                                    @Query("paymentDate") String paymentDate,
                                                    @Query("deviceType") String deviceType,
                                                    @Query("paymentInvoiceType") String paymentInvoiceType);

    /**
     * Via GET, sends the same keys as paymentGatewayStatus, with reciptId, spelled as written, in
     * place of paymentInvoiceType.
     */
    @GET("paymentUpdate")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<PaymentGatewayStatus> paymentUpdate(@Header("Authorization") String Token,
                                             @Query("serviceTicket") String serviceTicket,
                                             @Query("amount") String amount,
                                             @Query("type") String type,
                                             @Query("paymentMode") String paymentMode,
                                             @Query("bankName") String bankName,
                                             @Query("chequeNo") String chequeNo,
                                             @Query("paymentDate") String paymentDate,
                                             @Query("reciptId") String reciptId,
                                             @Query("deviceType") String deviceType);

    /**
     * Call form; pdfemail1 adds partType and returns an Observable.
     */
    @GET("workshop/pdfemail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<EmailClick> pdfemail(@Header("Authorization") String Token,
                              @Query("serviceTicket") String serviceTicket,
                              @Query("emailId") String emailId,
                              @Query("status") String status,
                              @Query("invoiceName") String invoiceName);

    /**
     * Same request as pdfemail plus the partType key.
     */
    @GET("workshop/pdfemail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<EmailClick> pdfemail1(@Header("Authorization") String Token,
                                     @Query("serviceTicket") String serviceTicket,
                                     @Query("emailId") String emailId,
                                     @Query("status") String status,
                                     @Query("invoiceName") String invoiceName,
                                     @Query("partType") String partType);

    /**
     * The ticket key serviceticket is all lower case, and the invoice arrives as raw bytes.
     */
    @GET("api/printInvoice")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ResponseBody> printInvoice(@Header("Authorization") String Token,
                                    @Query("serviceticket") String serviceTicket,
                                    @Query("type") String type,
                                    @Query("requestFrom") String requestFrom);

    /**
     * Posts a SaveCheckListResponse and reads the reply as a String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api/saveAndUpdateChecklistResponseData")
    Observable<String> saveAndUpdateChecklistResponseData(@Header("Authorization") String Token,
                                                          @Body SaveCheckListResponse checkListResponse);

    /**
     * Sends only orderDetails, with no Authorization header and no ticket, claim version or
     * workshop keys, on a bodyless POST.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("auto/saveCollision")
    Observable<sampleresult> saveCollision1(@Query("orderDetails") String orderDetails);

    /**
     * The Map body is converted into JSON and labelled application/json, and the reply is decoded
     * as EstimationParts.
     */
    @Headers("Content-Type: application/json")
    @POST("auto/saveCollision")
    Observable<EstimationParts> saveCollision2(@Header("Authorization") String Token,
                                               @Body Map<String, Object> collisionData);

    /**
     * Posts AddComplaintsActivity.CustomerComplaint and decodes ComplaintResult.
     */
    @Headers("Content-Type: application/json")
    @POST("serviceAdvisor/saveCompliants")
    Call<ComplaintResult> saveCompliants(@Header("Authorization") String Token,
                                         @Body AddComplaintsActivity.CustomerComplaint complaint);

    /**
     * Mixes a query ticket id with a body; the raw ResponseBody emitted must be closed by the
     * subscriber.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("serviceticket/saveCustomerFromJobCard")
    Observable<ResponseBody> saveCustomerFromJobCard(@Header("Authorization") String Token,
                                                     @Query("serviceTicketId") String serviceTicketId,
                                                     @Body VehicleRegistrationFragment.SaveCustJobCard customer);

    /**
     * No Content-Type is declared, so this bodyless POST sends an empty body without a media type.
     */
    @POST("estimatonJobcard/saveDigitalSignature")
    Observable<ExampleString> saveDigitalSignature(@Header("Authorization") String Token,
                                                   @Query("serviceTicketId") String serviceTicketId,
                                                   @Query("workShopId") String workShopId,
                                                   @Query("signatureName") String signatureName);

    /**
     * A GET that writes the estimation status of a ticket.
     */
    @GET("serviceAdvisor/saveEstimationStatus")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<serviceticketstatus> saveEstimationStatus(@Header("Authorization") String Token,
                                                         @Query("serviceTicketId") String serviceTicketId,
                                                         @Query("estimationStatus") String estimationStatus,
                                                         @Query("workShopId") String workShopId);

    /**
     * Posts SaveGdprCustomerData and decodes WorkShopServices.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("customerAgreement/saveGdprCustomerData")
    Observable<WorkShopServices> saveGdprCustomerData(@Header("Authorization") String Token,
                                                      @Body VehicleRegistrationFragment.SaveGdprCustomerData customerData);

    /**
     * Posts UpgradetoPremiumFragment1.PaymentDetails and reads the reply as a String.
     */
    @Headers("Content-Type: application/json")
    @POST("api/savePaymentGatewayResponse")
    Observable<String> saveMobilePaymentDetails(@Header("Authorization") String Token,
                                                @Body UpgradetoPremiumFragment1.PaymentDetails paymentDetails);

    /**
     * Calls serviceAdvisor/saveInvoiceSetting, not a prefix path, sending both value and prefix.
     */
    @GET("serviceAdvisor/saveInvoiceSetting")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> savePrefix(@Header("Authorization") String Token,
                                   @Query("workShopId") String workShopId,
                                   @Query("settingName") String settingName,
                                   @Query("value") String value,
                                   @Query("prefix") String prefix);

    /**
     * Like savePrefix but sent to serviceAdvisor/saveSetting without a prefix key.
     */
    @GET("serviceAdvisor/saveSetting")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> saveSetting(@Header("Authorization") String Token,
                                    @Query("workShopId") String workShopId,
                                    @Query("settingName") String settingName,
                                    @Query("value") String value);

    /**
     * A bodyless POST to reports/saveFeedback decoding ExampleBooleanStatus.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("reports/saveFeedback")
    Call<ExampleBooleanStatus> saveSuggestions(@Header("Authorization") String Token,
                                               @Query("serviceTicketId") String serviceTicketId,
                                               @Query("feedback") String feedback,
                                               @Query("type") String type);

    /**
     * Unlike savesurveyor, this ties a surveyor to claimId and ticket through the surveyorName and
     * surveyorMobileNo keys.
     */
    @GET("auto/saveSurveyor")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> saveSurveyor(@Header("Authorization") String Token,
                                     @Query("surveyorName") String surveyorName,
                                     @Query("surveyorMobileNo") String surveyorMobileNo,
                                     @Query("claimId") String claimId,
                                     @Query("serviceTicketId") String serviceTicketId);

    /**
     * Thirteen parameters, each sent as a query string and dropped when null; image goes as a
     * string in the URL too.
     */
    @GET("serviceAdvisor/saveTechnician")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ExampleString> saveTechnician(@Header("Authorization") String Token,
                                       @Query("workShopId") String workShopId,
                                       @Query("firstName") String firstName,
                                       @Query("secondName") String secondName,
                                       @Query("aadharNo") String aadharNo,
                                       @Query("address") String address,
                                       @Query("designation") String designation,
                                       @Query("specialization") String specialization,
                                       @Query("experience") String experience,
                                       @Query("alternateMobileNumber") String alternateMobileNumber,
                                       @Query("mobileno") String mobileno,
                                       @Query("image") String image,
                                       @Query("technicianId") String technicianId);

    /**
     * Calls auto/surveyorMail for a ticket and decodes SurveyorMail.
     */
    @GET("auto/surveyorMail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<SurveyorMail> sendSurveyorMail(@Header("Authorization") String Token,
                                        @Query("serviceTicket") String serviceTicket);

    /**
     * The method named serviceAdvisor calls getJobCardMenu and decodes cardlist.
     */
    @GET("serviceAdvisor/getJobCardMenu")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<cardlist> serviceAdvisor(@Header("Authorization") String Token,
                                        @Query("serviceTicketID") String serviceTicketID,
                                        @Query("workShopId") String workShopId);

    /**
     * vehicleNo fills the path segment and is percent-encoded.
     */
    @GET("api/serviceHistory/{vehicleNo}")
    Observable<ServiceHistoryNew> serviceHistory(@Header("Authorization") String Token,
                                                 @Path("vehicleNo") String vehicleNo);

    /**
     * PATCH to api2/reservations/{id}/update with a JsonObject body; the raw reply must be closed.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PATCH("api2/reservations/{id}/update")
    Call<ResponseBody> updateAppointmentStatus(@Header("Authorization") String Token,
                                               @Path("id") String id,
                                               @Body JsonObject reservation);

    /**
     * Posts an updateinsurance body and decodes sampleresult.
     */
    @Headers("Content-Type: application/json")
    @POST("serviceAdvisor/updateInsuranceByClaimId")
    Observable<sampleresult> updateInsuranceByClaimId(@Header("Authorization") String Token,
                                                      @Body updateinsurance insurance);

    /**
     * PUT with a JsonObject body to the reservation id path; reply as a String.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("api2/reservations/{id}")
    Observable<String> updateReservations(@Header("Authorization") String Token,
                                          @Path("id") String id, @Body JsonObject reservation);

    /**
     * workshopId fills the path; the reply decodes into UpdateCustomerDetails.
     */
    @GET("api/upgradePackage/{workshopId}")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<UpdateCustomerDetails> upgradePackage(@Header("Authorization") String Token,
                                                     @Path("workshopId") String workshopId);

    /**
     * Observable form of amazonUploadImages, keeping the RequestBody's own media type.
     */
    @POST("serviceAdvisor/amazonUpload")
    Observable<ExampleString> uploadimagestoamazon(@Header("Authorization") String Token,
                                                   @Body RequestBody multiPartFile);

    /**
     * Sends mobileNo and mobileCode; the reply must decode to a JSON boolean.
     */
    @GET("commonUtility/validateMobileNo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<Boolean> validateMobileNo(@Header("Authorization") String Token,
                                         @Query("mobileNo") String mobileNo,
                                         @Query("mobileCode") String mobileCode);

    /**
     * No Content-Type is declared, so a multipart RequestBody keeps its boundary parameter.
     */
    @POST("serviceAdvisor/vehiclePhotosUpload")
    Observable<VehiclePhotoUploadPojo> vehiclePhotosUpload(@Header("Authorization") String Token,
                                                           @Body RequestBody multiPartFile);

    /**
     * Calls catalog/vehicleSearch and decodes MmvyNew.
     */
    @GET("catalog/vehicleSearch")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<MmvyNew> vehicleSearch(@Header("Authorization") String Token,
                                      @Query("search") String search,
                                      @Query("countryCode") String countryCode,
                                      @Query("workshopId") String workshopId);

    /**
     * Calls lineItem/getTotalLineItems and decodes EstimationParts.
     */
    @GET("lineItem/getTotalLineItems")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<EstimationParts> vuejsgetestimationbyparts(@Header("Authorization") String Token,
                                                          @Query("serviceTicketId") String serviceTicketId);

    /**
     * Posts LineItemDetails with the ticket id as a query key and decodes sveLnItm.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("lineItem/saveLineItem")
    Observable<sveLnItm> vuejssavelineitem(@Header("Authorization") String Token,
                                           @Query("serviceTicketId") String serviceTicketId,
                                           @Body LineItemDetails lineItemDetails);
}
