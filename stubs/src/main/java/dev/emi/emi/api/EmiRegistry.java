// Stand-in for EMI's EmiRegistry: collects recipes, then drops those a removeRecipes predicate matches.
package dev.emi.emi.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import dev.emi.emi.api.recipe.EmiRecipe;

public class EmiRegistry {
    private final List<EmiRecipe> recipes = new ArrayList<>();
    private final List<Predicate<EmiRecipe>> removals = new ArrayList<>();

    public void addRecipe(EmiRecipe recipe) {
        recipes.add(recipe);
    }

    public void removeRecipes(Predicate<EmiRecipe> predicate) {
        removals.add(predicate);
    }

    /** Called once every plug-in has registered. */
    public void finishLoading() {
        recipes.removeIf(recipe -> removals.stream().anyMatch(removal -> removal.test(recipe)));
    }

    public List<EmiRecipe> getRecipes() {
        return recipes;
    }
}
