/*
 * Covers HttpManager's failure path and how ResulJsonParse reads the code/msg/data envelope,
 * including null input.
 */
package com.talvelix.smallcoup.base;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talvelix.smallcoup.base.manager.HttpManager;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.entity.ResultBaseEntity;
import com.talvelix.smallcoup.business.http.IHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Test
    public void failedCallReachesListenerWithItsExceptionAndEchoedCode() {
        Object[] got = new Object[3];
        // This test starts no ServerRule and expects the listener to get an exception. The request
        // code -20 must come back unchanged, with a null body.
        HttpManager.getInstance().get(new IHashMap<>(), "app/version", -20, (requestCode, resultJson, e) -> {
            got[0] = requestCode;
            got[1] = resultJson;
            got[2] = e;
        });
        // The answer arrives from another thread, so the main looper is run until the listener has
        // been called.
        waitFor(() -> got[0] != null);
        assertEquals(-20, got[0]);
        assertNull(got[1]);
        assertNotNull(got[2]);
        // A null body still yields a result object, reported as not successful, while getObj
        // returns null.
        ResultBaseEntity result = ResulJsonParse.getResultObj(null);
        assertFalse(result.isSuccess());
        assertNull(ResulJsonParse.getObj(null, Object.class));
    }

    @Test
    public void envelopeDataReadAsTextObjectOrList() {
        assertEquals("1", ResulJsonParse.getResultObj("{\"code\":0,\"msg\":\"ok\",\"data\":\"1\"}").getData());
        assertEquals(2, ResulJsonParse.getObjs("{\"code\":0,\"data\":[{},{}]}", Object.class).size());
        // If data holds an object instead of an array, getObjs returns null, not an empty list.
        assertNull(ResulJsonParse.getObjs("{\"code\":0,\"data\":{}}", Object.class));
        // Code 1 counts as a failure, the same code that ServerRule's refusals send.
        assertFalse(ResulJsonParse.getResultObj("{\"code\":1,\"msg\":\"no\"}").isSuccess());
    }
}
