// Stand-in for the ORB runtime's Basic Object Adapter. It serves requests read from standard input,
// one a line: the operation's name, then its in-arguments separated by spaces.
package org.omg.CORBA;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.omg.CORBA.portable.Streamable;

public class BOA {
    private java.lang.Object servant;

    /**
     * Only the last object made ready is kept here, and every request is matched to one of its
     * methods by name. A real BOA keeps each ready object and dispatches by object reference.
     */
    public void obj_is_ready(java.lang.Object obj) {
        servant = obj;
    }

    /**
     * Serves until standard input ends, answering each request with one line: "=>", the return
     * value if there is one, then the value of each holder passed for an out-argument.
     */
    public void impl_is_ready() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println(serve(line));
        }
    }

    private String serve(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        for (Method method : servant.getClass().getMethods()) {
            if (!method.getName().equals(words[0])) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            java.lang.Object[] args = new java.lang.Object[types.length];
            int next = 1;
            try {
                for (int i = 0; i < types.length; i++) {
                    if (Streamable.class.isAssignableFrom(types[i])) {
                        args[i] = types[i].getConstructor().newInstance();
                    } else {
                        args[i] = toType(types[i], words[next++]);
                    }
                }
                if (next != words.length) {
                    throw new IllegalArgumentException(line);
                }
            } catch (RuntimeException e) {
                return "BAD_PARAM: " + line;
            }
            java.lang.Object result = method.invoke(servant, args);
            StringBuilder reply = new StringBuilder("=>");
            if (method.getReturnType() != void.class) {
                reply.append(' ').append(result);
            }
            for (java.lang.Object arg : args) {
                if (arg instanceof Streamable) {
                    reply.append(' ').append(arg.getClass().getField("value").get(arg));
                }
            }
            return reply.toString();
        }
        return "BAD_OPERATION: " + line;
    }

    private static java.lang.Object toType(Class<?> type, String word) {
        if (type == String.class) {
            return word;
        } else if (type == int.class) {
            return Integer.valueOf(word);
        } else if (type == short.class) {
            return Short.valueOf(word);
        } else if (type == byte.class) {
            return Byte.valueOf(word);
        } else if (type == char.class && word.length() == 1) {
            return word.charAt(0);
        } else if (type == boolean.class && word.matches("true|false")) {
            return Boolean.valueOf(word);
        }
        throw new IllegalArgumentException(word);
    }
}
