package app.data.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user (AuthManager.getUser(), AppSettings.get()/getSettings()), under the keys of
 * the backend's user records. A new User, with no id and all flags 0, stands for "nobody signed
 * in".
 */
public class User {

    /** Null when nobody is signed in (the resume points are matched against it). */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    /** 1 for a premium account: no ads, premium titles play. */
    @SerializedName("premium")
    private Integer premium = 0;

    /** 1 while a subscription runs. */
    @SerializedName("subscribed")
    private Integer subscribed = 0;

    /** End of the subscription, yyyy-MM-dd; null or blank when there is none. */
    @SerializedName("expiry_date")
    private String expiryDate;

    /** 1 when the account's daily status applies (settings screen). */
    @SerializedName("status")
    private Integer status = 0;

    /** Day of that status, yyyy-MM-dd. */
    @SerializedName("date")
    private String date;

    public User() {
    }

    public User(Integer id, String name, String email, Integer premium) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.premium = premium;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Integer getPremium() {
        return premium == null ? 0 : premium;
    }

    public Integer getSubscribed() {
        return subscribed == null ? 0 : subscribed;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public String getDate() {
        return date;
    }
}
