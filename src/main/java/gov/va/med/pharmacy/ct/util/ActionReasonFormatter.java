/*
 * Prepends a stamped line for the newest action reason to the stored action reason history of
 * customization objects. Each public format overload reads the object's current action reason. One
 * of the two private helpers turns it into a line of timestamp, user, colon and reason, ended by a
 * carriage return. The overload then writes that line, followed by the old action reason, back
 * into the object. Overloads without a map take the user from the object's actionBy; overloads
 * with a session map take it from the UserProfile stored under sessionUser.
 */
package gov.va.med.pharmacy.ct.util;

import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdimVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDdiminteractionVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDosingVa;
import gov.va.med.pharmacy.ct.domain.staging.FdbCustomDtcatVa;
import gov.va.med.pharmacy.ct.domain.user.UserProfile;
import gov.va.med.pharmacy.ct.service.MonographVa;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * <p>ActionReasonFormatter contains the algorithm for
 * setting the representation of the action reasons
 * for Customization objects.</p>
 */

public class ActionReasonFormatter {

    /**
     * Key under which the session map is expected to hold the logged-in UserProfile.
     */
    private static String SESSION_USER = "sessionUser";

    /**
     * Example: current reason Dose corrected, actionBy tech1 and stored reason Earlier note give
     * the timestamp, then tech1: Dose corrected, a carriage return and Earlier note, so the newest
     * entry is always first. A null or empty current reason leaves the stored reason unchanged.
     */
    public static void format(FdbCustomDdiminteractionVa ddimInteraction) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(ddimInteraction.getCurrentActionReason(), ddimInteraction.getActionBy());

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            // If the stored reason is null, StringBuffer appends the four characters null after
            // the new line.
            sb.append(ddimInteraction.getActionReason());
            ddimInteraction.setActionReason(sb.toString());
        }
    }

    /**
     * Same as the overload above, but the user name comes from the session's UserProfile, which is
     * read only when the current reason is non-empty.
     */
    public static void format(FdbCustomDdiminteractionVa ddimInteraction, Map session) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(ddimInteraction.getCurrentActionReason(), session);

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(ddimInteraction.getActionReason());
            ddimInteraction.setActionReason(sb.toString());
        }
    }

    public static void format(FdbCustomDdimVa ddimVa) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(ddimVa.getCurrentActionReason(), ddimVa.getActionBy());

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(ddimVa.getActionReason());
            ddimVa.setActionReason(sb.toString());
        }
    }

    public static void format(FdbCustomDdimVa ddimVa, Map session) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(ddimVa.getCurrentActionReason(), session);

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(ddimVa.getActionReason());
            ddimVa.setActionReason(sb.toString());
        }
    }

    public static void format(FdbCustomDosingVa dosing) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(dosing.getCurrentActionReason(), dosing.getActionBy());

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(dosing.getActionReason());
            dosing.setActionReason(sb.toString());
        }
    }


    public static void format(FdbCustomDosingVa dosing, Map session) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(dosing.getCurrentActionReason(), session);

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(dosing.getActionReason());
            dosing.setActionReason(sb.toString());
        }
    }


    public static void format(FdbCustomDtcatVa dtCat) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(dtCat.getCurrentActionReason(), dtCat.getActionBy());

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(dtCat.getActionReason());
            dtCat.setActionReason(sb.toString());
        }
    }

    /**
     * The monograph overloads work the same way; the resulting action reason is only set on the
     * MonographVa object and nothing is saved here.
     */
    public static void format(MonographVa monograph) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(monograph.getCurrentActionReason(), monograph.getActionBy());

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(monograph.getActionReason());
            monograph.setActionReason(sb.toString());
        }
    }

    public static void format(MonographVa monograph, Map session) {

        StringBuffer sb = new StringBuffer();
        String currentActionReason = format(monograph.getCurrentActionReason(), session);

        if (currentActionReason != null && currentActionReason.length() > 0) {
            sb.append(currentActionReason);
            sb.append(monograph.getActionReason());
            monograph.setActionReason(sb.toString());
        }
    }

    /**
     * Returns an empty string for a null or empty reason, which is why callers test its length.
     * The map must hold a UserProfile under sessionUser; otherwise the cast fails, or getUsername
     * is called on null and throws.
     */
    private static String format(String currentReason, Map session) {
        StringBuffer sb = new StringBuffer();
        if (currentReason != null && currentReason.length() > 0) {
            UserProfile profile = (UserProfile) session.get(SESSION_USER);
            // A new SimpleDateFormat is made on each call. The pattern letter kk gives hours 1 to
            // 24, so midnight prints as 24, and the time uses the JVM's default zone.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd kk:mm:ss");
            sb.append(dateFormatter.format(new Date()));
            sb.append(" ");
            sb.append(profile.getUsername());
            sb.append(": ");
            sb.append(currentReason);
            // The trailing carriage return separates this entry from the older history appended
            // after it.
            sb.append("\r");
        }
        return sb.toString();
    }

    /**
     * Formats the reason with the given actionBy in place of the session user.
     */
    private static String format(String currentReason, String actionBy) {
        StringBuffer sb = new StringBuffer();
        if (currentReason != null && currentReason.length() > 0) {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd kk:mm:ss");
            sb.append(dateFormatter.format(new Date()));
            sb.append(" ");
            // actionBy is appended as it is; a null actionBy prints as null.
            sb.append(actionBy);
            sb.append(": ");
            sb.append(currentReason);
            sb.append("\r");
        }
        return sb.toString();
    }
}
