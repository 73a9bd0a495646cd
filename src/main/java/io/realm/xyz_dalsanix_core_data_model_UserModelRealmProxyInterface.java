package io.realm;

import java.util.Date;

/**
 * Realm accessors for a user record holding credentials, tokens, media and purchase lists.
 */
public interface xyz_dalsanix_core_data_model_UserModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    /**
     * The login, registration, expiry and update fields are Dates, unlike the String timestamps
     * used in other models.
     */
    public Date realmGet$last_login_date();
    public void realmSet$last_login_date(Date value);
    public Date realmGet$reg_date();
    public void realmSet$reg_date(Date value);
    public String realmGet$reset_token();
    public void realmSet$reset_token(String value);
    /**
     * The password and tokens are stored as plain String fields of the record.
     */
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public Date realmGet$token_expiration();
    public void realmSet$token_expiration(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mImage();
    public void realmSet$mImage(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public RealmList realmGet$media();
    public void realmSet$media(RealmList value);
    public RealmList realmGet$subscriptions();
    public void realmSet$subscriptions(RealmList value);
    public RealmList realmGet$purchases();
    public void realmSet$purchases(RealmList value);
    /**
     * The two flags are primitive booleans, so they read as false until they are set.
     */
    public boolean realmGet$isActiveSubscriptions();
    public void realmSet$isActiveSubscriptions(boolean value);
    public boolean realmGet$loggedIn();
    public void realmSet$loggedIn(boolean value);
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
    public String realmGet$firebaseToken();
    public void realmSet$firebaseToken(String value);
}
