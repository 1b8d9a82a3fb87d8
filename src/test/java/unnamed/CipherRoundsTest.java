package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class CipherRoundsTest {

    private static CipherState seeded() throws IllegalAccessException {
        CipherState state = new CipherState();
        Random random = new Random(7);
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] values(CipherState state) throws IllegalAccessException {
        Field[] fields = CipherState.class.getDeclaredFields();
        int[] values = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getInt(state);
        }
        return values;
    }

    private static int value(CipherState state, String name) throws Exception {
        return CipherState.class.getDeclaredField(name).getInt(state);
    }

    /** Runs one stage and checks what a whole call promises: arrays kept, reads kept, writes made, same end state. */
    private static void check(Function<CipherState, BlockTransform> stage, String readOnly, String written)
            throws Exception {
        CipherState state = seeded();
        CipherState start = seeded();
        byte[] input = {1, 2, 3};
        byte[] output = {4, 5, 6};
        stage.apply(state).transform(input, output);

        assertArrayEquals(new byte[] {1, 2, 3}, input);
        assertArrayEquals(new byte[] {4, 5, 6}, output);
        assertEquals(value(start, readOnly), value(state, readOnly));
        assertNotEquals(value(start, written), value(state, written));

        CipherState again = seeded();
        stage.apply(again).transform(null, null);
        assertArrayEquals(values(state), values(again));
    }

    @Test
    public void eachStageTransformsItsStateInPlace() throws Exception {
        check(BitsliceCipherRound::new, "bDH", "bFh");
        check(BitsliceEngine::new, "w107", "w2");
        check(BitslicedCipher::new, "w104", "w1");
        check(CipherRound::new, "wire112", "wire164");
        check(KeccakPermutation::new, "wire125", "wire404");
        check(PermutationRound::new, "w115", "w67");
        check(SliceBlockCipher::new, "bDH", "bEF");
        check(StateTransform::new, "w0", "w58");
    }
}
