/*
 * Three-valued consent requirement, with UNKNOWN kept apart from the two decided states.
 */
package consent;

public enum ConsentRequirement {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
