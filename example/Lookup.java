/*
 * Looks up a nested R class named by TYPE and its public field named by NAME by reflection, then
 * prints that field's id, or each id in its int array, as eight-digit hex.
 */
import java.lang.reflect.Field;

/** Prints what R holds for R.TYPE.NAME: an id or index, or a styleable set as its ids. */
public class Lookup {
    public static void main(String[] args) throws IllegalAccessException {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes example/Lookup.java TYPE NAME");
            System.exit(1);
        }
        Field field;
        try {
            field = Class.forName("com.bm.cheyouwo.business.R$" + args[0]).getField(args[1]);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            System.err.println("no resource R." + args[0] + "." + args[1]);
            System.exit(1);
            // The return lets field count as definitely assigned after the catch, even though exit
            // has already ended the run.
            return;
        }
        Object value = field.get(null);
        if (value instanceof int[]) {
            StringBuilder ids = new StringBuilder("[");
            for (int id : (int[]) value) {
                // A separator is added only once the builder holds more than the opening bracket.
                ids.append(ids.length() > 1 ? ", " : "").append(String.format("0x%08x", id));
            }
            System.out.println(ids.append("]"));
        } else {
            // Any value that is not an array is cast to Integer.
            System.out.println(String.format("0x%08x", (Integer) value));
        }
    }
}
