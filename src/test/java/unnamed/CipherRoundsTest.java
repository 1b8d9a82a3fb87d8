/*
 * Pins each cipher stage's effect on a CipherState. The state is filled with reproducible values
 * and the stage transforms one small block. A hash of every field afterwards must then match a
 * recorded constant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class CipherRoundsTest {

    /** Seeds every field of a CipherState from a fixed seed, runs the stage, and digests the whole end state. */
    private static int endState(Function<CipherState, BlockTransform> stage) throws Exception {
        Field[] fields = CipherState.class.getDeclaredFields();
        // getDeclaredFields gives no fixed order, so sorting by name keeps seeding and hashing in
        // the same order on every run.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        CipherState state = new CipherState();
        Random random = new Random(7);
        for (Field field : fields) {
            // setInt and getInt without setAccessible need each field to be a non-private int; any
            // other field makes the reflection calls throw.
            field.setInt(state, random.nextInt());
        }
        stage.apply(state).transform(new byte[] {1, 2, 3}, new byte[] {4, 5, 6});
        int[] values = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getInt(state);
        }
        return Arrays.hashCode(values);
    }

    @Test
    public void eachStageGivesItsEndState() throws Exception {
        assertEquals(1167072699, endState(BitsliceCipherRound::new));
        assertEquals(-2124845788, endState(BitsliceEngine::new));
        assertEquals(1796931349, endState(BitslicedCipher::new));
        assertEquals(-30971615, endState(CipherRound::new));
        assertEquals(686268739, endState(KeccakPermutation::new));
        assertEquals(-1854014644, endState(PermutationRound::new));
        assertEquals(718976821, endState(SliceBlockCipher::new));
        assertEquals(1068362644, endState(StateTransform::new));
    }
}
