/*
 * Runs HelloCorbaDaemon.main in-process by swapping System.in and System.out. Each request is one
 * line of text, and the servant's replies are the output lines that start with "=>". The tests
 * check the startup and usage output. They also check that strings, the integer kinds, and char,
 * octet and boolean values round-trip through the servant's setters, getters and out-holders.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the daemon as its command does, with requests typed on standard input.
 */
public class HelloCorbaDaemonTest {
    /**
     * Captured when the instance is built, so restoreStreams can put back the streams that were in
     * place; JUnit makes a new instance for each test.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;

    @After
    public void restoreStreams() {
        System.setIn(in);
        System.setOut(out);
    }

    /**
     * Feeds the requests in as standard input and returns everything main printed as one string.
     * The PrintStream flushes on each println, so the buffer is complete once main returns.
     */
    private String run(String requests, String... args) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(requests.getBytes()));
        System.setOut(new PrintStream(buffer, true));
        HelloCorbaDaemon.main(args);
        return buffer.toString();
    }

    /** The adapter's answers, one a request. */
    private List<String> replies(String... requests) {
        // Requests are joined with newlines plus a trailing one, so the last request is also a
        // full line. Lines not starting with "=>", such as the startup messages, are dropped.
        return run(String.join("\n", requests) + "\n", "-h", "localhost").lines()
            .filter(line -> line.startsWith("=>")).collect(Collectors.toList());
    }

    @Test
    public void startRegistersOnTheGivenHostAndLastHyphenHShowsUsage() {
        String started = run("", "-h", "somehost");
        assertTrue(started.contains("registered to: http://somehost/iiop_objects/HelloCorba"));
        assertTrue(started.contains("HelloCorba Daemon ready for service"));

        // With "-h" as the last argument and no host after it, only the usage text is printed and
        // CORBA is never started.
        String usage = run("", "-h");
        assertTrue(usage.contains("-h <host>  name of host to register to"));
        assertFalse(usage.contains("starting CORBA"));
    }

    @Test
    public void stringsAreStoredAndReadBackThroughHolders() {
        // Setters answer a bare "=>". The one-string value is the first of the two and three
        // stored strings: setOneString x makes getTwoStrings give "x null", and setThreeStrings c
        // d e makes the final getOneString give "c".
        assertEquals(Arrays.asList("=> null", "=>", "=> x null", "=>", "=> a b", "=>", "=> c d e", "=> c"),
            replies("getOneString", "setOneString x", "getTwoStrings", "setTwoStrings a b",
                "getTwoStrings", "setThreeStrings c d e", "getThreeStrings", "getOneString"));
    }

    @Test
    public void integerKindsShareOneStoredValue() {
        // 70000 does not fit in a short: 70000 - 65536 = 4464, so getShort and outShort give the
        // low 16 bits of the one shared value. setULong -1 reads back as -1, and setUShort 5 also
        // makes getLong give 5.
        assertEquals(Arrays.asList("=>", "=> 4464", "=> 70000", "=> 70000", "=> 4464",
                "=>", "=> -1", "=> -1", "=>", "=> 5", "=> 5", "=> 5"),
            replies("setLong 70000", "getShort", "getLong", "outLong", "outShort",
                "setULong -1", "getULong", "outULong", "setUShort 5", "getUShort", "outUShort", "getLong"));
    }

    @Test
    public void charAndOctetShareAValueAndBooleanKeepsItsOwn() {
        // setChar A makes getOctet give 65, the code of 'A'. setOctet 66 then makes getChar and
        // outChar give B, while the boolean set in between stays true.
        assertEquals(Arrays.asList("=>", "=> 65", "=>", "=>", "=> B", "=> B", "=> 66", "=> true", "=> true"),
            replies("setChar A", "getOctet", "setOctet 66", "setBoolean true", "getChar", "outChar",
                "outOctet", "getBoolean", "outBoolean"));
    }
}
