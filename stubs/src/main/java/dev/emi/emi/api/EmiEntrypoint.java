// Stand-in for EMI's EmiEntrypoint.
package dev.emi.emi.api;

public @interface EmiEntrypoint {
}
