package unnamed;

// 더해진 값들의 이동 평균
public class RunningMean {
    // 값의 합계
    public float sum;
    // 더해진 값의 개수
    public int count;

    // 값 추가
    public void add(float value) {
        sum+=value;
        count++;

        // 개수가 넘치지 않도록 합계와 개수를 함께 반으로 줄인다 (평균은 그대로)
        if(count==Integer.MAX_VALUE) {
            sum/=2;
            // Integer.MAX_VALUE is odd, so count rounds down to MAX_VALUE/2 and the mean shifts
            // slightly.
            count/=2;
        }
    }

    // 평균 반환, 값이 없으면 0
    public float getMean() {
        return count == 0 ? 0.0f : (sum/count);
    }
}
