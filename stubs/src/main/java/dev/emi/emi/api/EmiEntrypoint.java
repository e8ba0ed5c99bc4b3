// Stand-in for EMI's EmiEntrypoint: marks a plug-in that EMI runs.
package dev.emi.emi.api;

public @interface EmiEntrypoint {
}
