/*
 * Extends TextMatcher with a public name and two raw lists; the constructor passes its int
 * straight up.
 */
package unnamed;

import java.util.ArrayList;

public final class ChoiceGroup extends TextMatcher {

    public String name;
    public ArrayList options;
    public ArrayList choices;

    public ChoiceGroup(int n) {
        super(n);
    }

}
