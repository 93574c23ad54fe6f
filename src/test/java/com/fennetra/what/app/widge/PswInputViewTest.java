/*
 * Checks PswInputView's input rules. Only digits are kept, at most six of them. The callback fires
 * each time the box reaches six digits and hands over those six. reported collects every callback
 * result in order, so tests can count the calls as well as read the values.
 */
package com.fennetra.what.app.widge;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet screens hash and send exactly the six digits this box reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PswInputViewTest {
    private PswInputView view;
    /**
     * A new list for each test; its size is the number of times the box reported.
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        view = new PswInputView(RuntimeEnvironment.getApplication());
        view.setInputCallBack(new PswInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                reported.add(result);
            }
        });
    }

    @Test
    public void reportsOnceWhenTheSixthDigitIsTyped() {
        for (char digit : "90817".toCharArray()) {
            view.append(String.valueOf(digit));
        }
        // Five digits do not trigger a report.
        assertEquals(0, reported.size());

        view.append("2");

        assertEquals(1, reported.size());
        assertEquals("908172", reported.get(0));
    }

    @Test
    public void keepsOnlyDigitsAndAtMostSix() {
        // The letter, dash and space are dropped, which leaves four digits and no report.
        view.setText("1a2-3 4");
        assertEquals("1234", view.getText().toString());
        assertEquals(0, reported.size());

        // Only 5 and 6 fit; 7 and 8 are cut off, and the single report is the six digits kept.
        view.append("5678");

        assertEquals("123456", view.getText().toString());
        assertEquals(1, reported.size());
        assertEquals("123456", reported.get(0));
    }

    @Test
    public void deletingADigitAndTypingItAgainReportsTheNewSix() {
        view.setText("111111");
        view.getText().delete(5, 6);
        view.append("9");

        // setText("111111") made the first report; deleting the last digit and typing 9 brings the
        // box back to six digits, which makes the second.
        assertEquals(2, reported.size());
        assertEquals("111119", reported.get(1));
    }
}
