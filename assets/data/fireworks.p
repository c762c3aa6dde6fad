continuous=false
duration=1.5
