package unnamed;

/**
 * Boolean queries describing a user's privacy standing, covering consent, regional scope and age
 * restriction.
 */
public interface UserConsentInfo {
    boolean getHasDemographicsPermission();

    boolean isUserAgeRestricted();

    boolean isUserHasCcpaConsent();

    boolean isUserHasConsent();

    boolean isUserInCcpaScope();

    boolean isUserInGdprScope();
}
