/*
 * Checks whether a requested action may be applied to a customization record, given the status and
 * action name stored for its latest row. It is stateless: the outer branch picks on the stored
 * status (INACTIVE, ACTIVE, INFLIGHT) and the inner branch picks on the stored action name. A
 * permitted action returns normally; a refused one logs an error and throws
 * CustomizationServiceException. Any status or stored action not tested below passes without
 * error.
 */
package gov.va.med.pharmacy.ct.service;

import gov.va.med.pharmacy.ct.exception.CustomizationServiceException;

import org.apache.log4j.Logger;

/**
 * ActionValidator implements business rules for valid action on a customization record.
 */

public class ActionValidator {
  
  private static final Logger logger =
      Logger.getLogger(ActionValidator.class);
  
  /**
   * statusInDb must be non-null, since each outer test calls equals on it and a null would throw
   * NullPointerException. Inside a matched status, actNmInDb is dereferenced the same way, and the
   * ACTIVE and REVIEWED checks call actionNm.equals first, so those paths also need a non-null
   * actionNm. idStr is used only in messages.
   */
  public static void validateForAction(String actionNm, 
      String statusInDb, String actNmInDb, String idStr)
      throws CustomizationServiceException {
	  
	  // These three lines always write to standard output, whether or not debug logging is
	  // enabled.
	  System.out.println("Received new action name: " + actionNm);
	  System.out.println("Received new action name in DB: " + actNmInDb);
	  System.out.println("Received status name in DB: " + statusInDb);

    if (logger.isDebugEnabled()) {
      logger
          .debug("Validate if action: " + actionNm + " can be performed on "
              + idStr + " in status " + statusInDb + "/" + actNmInDb);
    }
    // A stored INACTIVE status is expected only with DELETED. Any other pairing is treated as
    // corrupt data and refused, whatever the requested action.
    if (statusInDb.equals("INACTIVE")) {
      if (!actNmInDb.equals("DELETED")) {
        logger
            .error("Application error: latest record has internal status/action of INACTIVE/"
                + actNmInDb);
        throw new CustomizationServiceException(
            "Internal application error. Please contact application admin. Cannot perform action: "
                + actionNm);
      } else

      if (!"MODIFIED".equals(actionNm)) {
        // For INACTIVE/DELETED, MODIFIED is the only action allowed through. For example, APPROVED
        // requested on a deleted record lands here and throws.
        logger.error("INACTIVE/DELETED " + idStr + " exists in database."
            + " Use createNewRecord for customizing " + idStr);
        throw new CustomizationServiceException("Custom " + idStr
            + " was deleted. Cannot perform action: " + actionNm);
      }
    } else if (statusInDb.equals("ACTIVE")) {
      // Active/approved record can only be delete reviewed or modified
      if (actNmInDb.equals("APPROVED")) {
        // An ACTIVE/APPROVED record accepts only DELETE REVIEWED or MODIFIED. ACTIVE with any
        // other stored action is not checked.
        if (!actionNm.equals("DELETE REVIEWED") && !"MODIFIED".equals(actionNm)) {
          logger.error(idStr
              + "  is ACTIVE/APPROVED. Cannot set action status to "
              + actionNm
              + ". ACTIVE/APPROVED records can only be approved for delete.");
          throw new CustomizationServiceException(idStr
              + " is ACTIVE/APPROVED. Cannot perform action: " + actionNm);
        }
      } else if (actNmInDb.equals("DELETE REVIEWED")) {
        // An ACTIVE record marked DELETE REVIEWED can go only to APPROVED, which the messages call
        // deny, or to DELETED.
        if (!actionNm.equals("APPROVED") && !actionNm.equals("DELETED")) {
          logger.error("Status of " + idStr + " cannot be changed from '"
              + actNmInDb + "' to '" + actionNm
              + "'. Can only deny or delete this record.");
          throw new CustomizationServiceException(idStr + " with status '"
              + actNmInDb + "' cannot be '" + actionNm
              + "'. Can only deny or delete the record.");
        }
      }
    } else if (statusInDb.equals("INFLIGHT")) {
      // NEW, MODIFIED and ASSIGNED each use a deny-list, so any action not named in their test
      // passes. REVIEWED and REJECTED use an allow-list instead.
      if (actNmInDb.equals("NEW")) {
        if (actionNm.equals("APPROVED") || actionNm.equals("DELETE REVIEWED")
            || actionNm.equals("DELETED")) {
          logger.error("Status of " + idStr + " cannot be changed from '"
              + actNmInDb + "' to '" + actionNm + "'.");
          throw new CustomizationServiceException(idStr + " with status '"
              + actNmInDb + "' cannot be directly '" + actionNm
              + "'. Please submit record for review / approve prior to performing this action.");
        }
      } else if (actNmInDb.equals("MODIFIED")) {
        // MODIFIED refuses the same three actions as NEW and also refuses NEW itself.
        if (actionNm.equals("NEW") || actionNm.equals("APPROVED")
            || actionNm.equals("DELETE REVIEWED") || actionNm.equals("DELETED")) {
          logger.error("Status of " + idStr + " cannot be changed from '"
              + actNmInDb + "' to '" + actionNm + "'.");
          throw new CustomizationServiceException(idStr + " with status '"
              + actNmInDb + "' cannot be directly '" + actionNm
              + "'. Please submit record for review / approve prior to performing this action.");
        }
      } else if (actNmInDb.equals("ASSIGNED")) {
        // ASSIGNED refuses NEW, APPROVED and DELETED. DELETE REVIEWED is not in this list, so it
        // is accepted here.
        if (actionNm.equals("NEW") ||actionNm.equals("APPROVED")
            || actionNm.equals("DELETED")) {
          logger.error("Status of " + idStr + " cannot be changed from '"
              + actNmInDb + "' to '" + actionNm
              + "'. This record can only be reviewed, rejected or approved for delete.");
          throw new CustomizationServiceException(idStr + " with status '"
              + actNmInDb + "' cannot be directly '" + actionNm
              + "'. This record can only be reviewed, rejected or approved for delete.");
        }
      } else if (actNmInDb.equals("REVIEWED")) {
        // Example: INFLIGHT/REVIEWED with actionNm "NEW" matches none of MODIFIED, APPROVED or
        // REJECTED, so it throws.
        if (!actionNm.equals("MODIFIED") && !actionNm.equals("APPROVED")
            && !actionNm.equals("REJECTED")) {
          logger.error("Status of " + idStr + " cannot be changed from '"
              + actNmInDb + "' to '" + actionNm
              + "'. Can only modify, approve or reject this record.");
          throw new CustomizationServiceException(idStr + " with status '"
              + actNmInDb + "' cannot be '" + actionNm
              + "'. Can only modify, approve or reject the record.");
        }
      } else if (actNmInDb.equals("REJECTED")) {
        // A REJECTED record may only be MODIFIED or REVIEWED again.
        if (!actionNm.equals("MODIFIED")
            && !actionNm.equals("REVIEWED")) {
          logger.error("Status of " + idStr + " cannot be changed from '"
              + actNmInDb + "' to '" + actionNm
              + "'. Can only modify or review this record.");
          throw new CustomizationServiceException(idStr + " with status '"
              + actNmInDb + "' cannot be '" + actionNm
              + "'. Can only modify or submit the record.");
        }
      } else if (actNmInDb.equals("APPROVED") || actNmInDb.equals("DELETE REVIEWED") 
          || actNmInDb.equals("DELETED")) {
        // These stored actions belong to finished states, so finding one on an INFLIGHT row is
        // reported as a database error and every requested action is refused.
        logger.error("INFLIGHT " + idStr + " has invalid status of '"
            + actNmInDb + "'. The record cannote be '"
            + actionNm + "'. Error in database.");
        throw new CustomizationServiceException(
            "INFLIGHT " + idStr + " has invalid status of '" + actNmInDb
            + "' and cannot be '" + actionNm
            + "'. Error in database. Please inform application administrator.");          
      }
    }
  }
}
