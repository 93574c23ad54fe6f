/*
 * Checks DBManager's city lookups on the database that copyDBFile puts in place. searchCity is
 * expected to return only cities whose name contains the typed text, and to treat "%" as plain
 * text. A second copy must not add duplicate rows, checked by comparing the getAllCities count
 * before and after through a new manager.
 */
package com.fennetra.what.app.widge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennetra.what.app.bean.City;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The city search lists the cities whose name contains what was typed.
 */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    private static List<String> names(List<City> cities) {
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getName());
        }
        return names;
    }

    @Test
    public void searchFindsCitiesByAnyPartOfTheName() {
        DBManager manager = new DBManager(RuntimeEnvironment.getApplication());
        // The lookups below run on the database that this copy puts in place.
        manager.copyDBFile();

        List<String> found = names(manager.searchCity("州"));

        assertTrue(found.contains("郑州"));
        assertTrue(found.contains("广州"));
        assertTrue(found.contains("杭州"));
        for (String name : found) {
            // The name is passed as the failure message, so a city that does not match shows up in
            // the report.
            assertTrue(name, name.contains("州"));
        }
        assertEquals(0, manager.searchCity("不存在的城市").size());
        // "%" finds nothing, so the typed text is not used as a LIKE wildcard.
        assertEquals(0, manager.searchCity("%").size());
    }

    @Test
    public void allCitiesAreListedOnceEvenAfterASecondCopy() {
        DBManager manager = new DBManager(RuntimeEnvironment.getApplication());
        manager.copyDBFile();
        int count = manager.getAllCities().size();
        manager.copyDBFile();

        // A new manager reads the same database after the second copy and must see the same number
        // of rows, not twice as many.
        List<String> all = names(new DBManager(RuntimeEnvironment.getApplication()).getAllCities());

        assertEquals(count, all.size());
        assertTrue(all.contains("郑州"));
        assertTrue(all.contains("北京"));
    }
}
